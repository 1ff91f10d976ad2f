package q;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangements of rows and columns. */
public final class n_2 {

    /** Row children packed at the start. */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();

    /** Column children packed at the top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    /** Row children spread with the free space between them. */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    private n_2() {
    }
}
