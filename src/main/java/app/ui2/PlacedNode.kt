package app.ui2

import androidx.compose.ui.layout.LayoutCoordinates

/** A node that knows its layout coordinates; [b] gives them, or null before it is placed. */
abstract class PlacedNode {
    abstract fun b(): LayoutCoordinates?
}
