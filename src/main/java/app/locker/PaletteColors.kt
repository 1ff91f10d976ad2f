package app.locker

import androidx.compose.ui.graphics.Color

/** LockerPalette keeps its colours packed in longs (Compose's Color value); these read them back. */
object PaletteColors {
    /** The colour's text, as Compose prints it. */
    @JvmStatic
    fun describe(packed: Long): String = packed.toColor().toString()
}

/** The packed Compose colour held in this long. */
fun Long.toColor(): Color = Color(toULong())

/** The light colour of the palette, which the drawing calls its shadow tone. */
val LockerPalette.shadowColor: Long get() = highlightColor
