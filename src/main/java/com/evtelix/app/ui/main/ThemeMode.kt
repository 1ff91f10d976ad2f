package com.evtelix.app.ui.main

/** The theme the user picked in Settings; stored by name in the theme_mode preference. */
enum class ThemeMode {
    SYSTEM,
    LIGHT,
    DARK,
}
