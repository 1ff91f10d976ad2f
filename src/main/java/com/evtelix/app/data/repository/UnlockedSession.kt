package com.evtelix.app.data.repository

/**
 * A temporarily unlocked app. [packageName] is the unlocked package, [appName] its display name,
 * and [expiryTimestampMs] the epoch-millisecond instant the session ends.
 */
data class UnlockedSession(
    val packageName: String,
    val appName: String,
    val expiryTimestampMs: Long
)
