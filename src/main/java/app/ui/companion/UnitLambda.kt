package app.ui.companion

/** Callback that does nothing. */
internal val NoOp: () -> Unit = {}
