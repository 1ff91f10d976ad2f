/*
 * Immutable record of one installed app: package name, label and system flag.
 */
package com.evtelix.app.ui.main

data class InstalledAppItem(
    val packageName: String,
    val appName: String,
    val isSystemApp: Boolean
)
