package app.layout

import androidx.compose.ui.layout.Placeable

/** Gives the alignment line that a row or column child is aligned by. */
abstract class AlignmentLineProvider {

    /** The position of the provider's alignment line in [placeable]. */
    abstract fun calculateAlignmentLinePosition(placeable: Placeable): Int
}
