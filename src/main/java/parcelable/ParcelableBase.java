package parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Base of the safe-parcelable values. */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
