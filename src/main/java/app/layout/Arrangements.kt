package app.layout

import androidx.compose.foundation.layout.Arrangement

/** A horizontal arrangement whose spacing Java reads as a float (dp). */
interface HorizontalArrangement : Arrangement.Horizontal {
    fun getSpacing(): Float
}

/** A vertical arrangement that rows and columns are keyed by. */
interface AlignmentKey : Arrangement.Vertical

/** A vertical arrangement whose spacing Java reads as a float (dp). */
interface VerticalArrangement : AlignmentKey {
    fun getSpacing(): Float
}

/** Arrangements of the library, for Java. */
object Arrangements {
    private class Horizontal(val arrangement: Arrangement.Horizontal) :
        HorizontalArrangement, Arrangement.Horizontal by arrangement {
        override fun getSpacing(): Float = arrangement.spacing.value
        override fun equals(other: Any?) = other is Horizontal && other.arrangement == arrangement
        override fun hashCode() = arrangement.hashCode()
    }

    private class Vertical(val arrangement: Arrangement.Vertical) :
        VerticalArrangement, Arrangement.Vertical by arrangement {
        override fun getSpacing(): Float = arrangement.spacing.value
        override fun equals(other: Any?) = other is Vertical && other.arrangement == arrangement
        override fun hashCode() = arrangement.hashCode()
    }

    private class Both(val arrangement: Arrangement.HorizontalOrVertical) :
        HorizontalArrangement, VerticalArrangement, Arrangement.HorizontalOrVertical by arrangement {
        override fun getSpacing(): Float = arrangement.spacing.value
        override fun equals(other: Any?) = other is Both && other.arrangement == arrangement
        override fun hashCode() = arrangement.hashCode()
    }

    @JvmField
    val start: HorizontalArrangement = Horizontal(Arrangement.Start)

    @JvmField
    val top: VerticalArrangement = Vertical(Arrangement.Top)

    /** Centred on either axis. */
    @JvmField
    val center: Arrangement.HorizontalOrVertical = Both(Arrangement.Center)

    /** The column default: children from the top. */
    @JvmField
    val defaultVertical: VerticalArrangement = Vertical(Arrangement.Top)
}
