package checks;

import com.google.android.gms.common.internal.Preconditions;

/** Argument checks of Play services. */
public final class Checks {
    /** Throws NullPointerException for null; returns the value otherwise. */
    public static <T> T notNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
