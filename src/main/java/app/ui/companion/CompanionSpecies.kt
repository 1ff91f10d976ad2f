package app.ui.companion

import com.astra.distractionblocker.R

/**
 * The companion's species: a 16x16 pixel map ([layers]) and where its face sits. The two eyes'
 * faces are drawn at rows [eyeRow] and eyeRow+1, columns [leftEyeX] and [rightEyeX].
 * Letters: B body, S shade, H highlight, K outline, A and C accents, W white, L light.
 */
enum class CompanionSpecies(
    @JvmField val labelRes: Int,
    @JvmField val eyeRow: Int,
    @JvmField val leftEyeX: Int,
    @JvmField val rightEyeX: Int,
    /** Last row of the ears; they drop by one row at rest. */
    @JvmField val earRow: Int,
    /** Rows that sway with the walk. */
    @JvmField val headTopRow: Int,
    @JvmField val headBottomRow: Int,
    @JvmField val layers: Array<String>,
) {
    DRAKE(
        R.string.companion_species_drake, 6, 5, 9, 2, 0, 9,
        arrayOf(
            "................",
            "...K........K...",
            "...KA......AK...",
            "...KBKKKKKKBK...",
            "..KBBBBBBBBBBK..",
            "..KBHBBBBBBBBK..",
            ".KBBBBBBBBBBBBK.",
            ".KBBBBBBBBBBBBK.",
            ".KBBBBBBBBBBBBK.",
            "..KBBBSSSSBBBK..",
            "KAAKBBBBBBBBKAAK",
            ".KAKBBLLLLBBKAK.",
            "..KKBBLLLLBBKK..",
            "...KBBBBBBBBK...",
            "...KSK....KSK...",
            "....K......K....",
        ),
    ),
    CAT(
        R.string.companion_species_cat, 6, 5, 9, 3, 0, 9,
        arrayOf(
            "................",
            "..KK........KK..",
            "..KAK......KAK..",
            "..KABK....KBAK..",
            "..KBBBKKKKBBBK..",
            ".KBHBBBBBBBBBBK.",
            ".KBBBBBBBBBBBBK.",
            ".KBBBBBBBBBBBBK.",
            ".KBBBBBCCBBBBBK.",
            "..KBBBBBBBBBBK..",
            "...KKBBBBBBKK.KK",
            "...KBBLLLLBBK.KA",
            "...KBBLLLLBBKKBK",
            "...KBBBBBBBBBBK.",
            "...KSK.KK.KSK...",
            "...KK......KK...",
        ),
    ),
    BLOB(
        R.string.companion_species_blob, 7, 5, 9, 1, 2, 10,
        arrayOf(
            "................",
            "................",
            "......KKKK......",
            "....KKBBBBKK....",
            "...KBHHBBBBBK...",
            "..KBHBBBBBBBBK..",
            "..KBBBBBBBBBBK..",
            ".KBBBBBBBBBBBBK.",
            ".KBBBBBBBBBBBBK.",
            ".KBBBBBBBBBBBBK.",
            ".KBBBBBBBBBBBBK.",
            ".KBBBBBBBBBBBSK.",
            "..KBBBBBBBBBSK..",
            "..KSSBBBBBBSSK..",
            "...KKKKKKKKKK...",
            "................",
        ),
    );

    companion object {
        /** The species shown until the user picks one. */
        @JvmField
        val DEFAULT: CompanionSpecies = DRAKE

        /** The species stored under [name] (its constant name), or the default one. */
        @JvmStatic
        fun findSpecies(name: String?): CompanionSpecies = entries.firstOrNull { it.name == name } ?: DEFAULT
    }
}
