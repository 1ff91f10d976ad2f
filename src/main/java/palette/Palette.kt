package palette

import app.locker.LockerPalette

/** Palette constants under the name the onboarding uses. */
object Palette {
    @JvmField
    val DEFAULT: LockerPalette = LockerPalette.DEFAULT
}
