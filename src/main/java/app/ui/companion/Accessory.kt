package app.ui.companion

import com.astra.distractionblocker.R

/**
 * Wearable items of the locker. Each unlocks once [unlockThreshold] distractions have been
 * avoided; [rows] is the pixel map drawn at the item's place on the sprite (GLASSES is drawn
 * around the eyes instead).
 */
enum class Accessory(
    @JvmField val nameRes: Int,
    @JvmField val unlockThreshold: Int,
    @JvmField val rows: List<String>,
) {
    CROWN(R.string.accessory_crown, 100, listOf("C.A.C", "CCCCC")),
    SCARF(R.string.accessory_scarf, 10, listOf("AAAAAAAAAA", ".......AA.")),
    STARS(R.string.accessory_stars, 300, listOf("..............C.", ".C.............C")),
    BOW(R.string.accessory_bow, 25, listOf("A.A", ".C.", "A.A")),
    FLOWER(R.string.accessory_flower, 50, listOf(".C.", "CAC", ".C.")),
    GLASSES(R.string.accessory_glasses, 5, emptyList());

    companion object {
        /** The accessory stored under [name], or null when none matches. */
        @JvmStatic
        fun findAccessory(name: String?): Accessory? = entries.firstOrNull { it.name == name }
    }
}
