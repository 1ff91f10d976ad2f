/*
 * An abstract icon spec type that declares nothing of its own and extends ParcelSupport.
 */
package base;

import parcel.ParcelSupport;

public abstract class IconSpec extends ParcelSupport {}
