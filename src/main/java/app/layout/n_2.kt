package app.layout

import androidx.compose.foundation.layout.Arrangement

/** Arrangements of row children. */
object n_2 {

    /** Children at both ends, free space between them. */
    @JvmField
    val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
