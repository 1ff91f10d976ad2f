package stage

/** The stages under the name the milestones sheet uses. */
typealias DetoxStage = app.ui.companion.DetoxStats
