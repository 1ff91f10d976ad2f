/*
 * Pairs an unlock's expiry epoch milliseconds with the app's display name.
 */
package com.evtelix.app.data.repository

data class UnlockEntry(
    val expiryMs: Long,
    val appName: String
)
