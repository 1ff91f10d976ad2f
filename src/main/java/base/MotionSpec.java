/*
 * An abstract motion spec type that declares nothing of its own and extends ParcelSupport.
 */
package base;

import parcel.ParcelSupport;

public abstract class MotionSpec extends ParcelSupport {}
