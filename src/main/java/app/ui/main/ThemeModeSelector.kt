package app.ui.main

import com.evtelix.app.ui.main.ThemeMode

// Indices 0-2 select a theme mode, the others select a number of minutes.
private fun ThemeModeSelector(
    onSelect: (Any) -> Unit,
    index: Int
) = when (index) {
 0 -> onSelect(ThemeMode.SYSTEM)
 1 -> onSelect(ThemeMode.DARK)
 2 -> onSelect(ThemeMode.LIGHT)
 // Index 4 gives 15, and any index outside 0-4, negatives included, gives 30.
 3 -> onSelect(5)
 4 -> onSelect(15)
 else -> onSelect(30)
}
