/*
 * An abstract typography spec type that declares nothing of its own and extends ParcelSupport.
 */
package base;

import parcel.ParcelSupport;

public abstract class TypographySpec extends ParcelSupport {}
