package mascot

/** The stages under the name the onboarding uses. */
typealias MascotStage = app.ui.companion.DetoxStats
