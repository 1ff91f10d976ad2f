package app.ui.theme

/** The colours a permissions card content is drawn with: those of app.theme.PermissionColors. */
typealias CardColors = app.theme.PermissionColors
