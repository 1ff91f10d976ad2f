package app.ui.model

/** An app unlocked for a while, as the analytics tab lists it. */
typealias ActiveSessionInfo = com.evtelix.app.data.repository.UnlockedSession
