package v

import androidx.compose.ui.layout.LayoutCoordinates

/** A node that knows its layout coordinates; [b] gives them, or null before it is placed. */
abstract class g_2 {
    abstract fun b(): LayoutCoordinates?
}
