package species

/** The species under the name the settings actions use. */
typealias CompanionSpecies = app.ui.companion.CompanionImageSource
