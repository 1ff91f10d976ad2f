package app.ui.main

/** The screen's view model as the settings parts name it. */
typealias SettingsViewModel = MainViewModel
