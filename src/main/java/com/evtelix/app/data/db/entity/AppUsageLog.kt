package com.evtelix.app.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id 0 lets Room assign the key on insert. timestamp is epoch milliseconds, taken when the object
 * is built.
 */
@Entity(tableName = "app_usage_logs")
data class AppUsageLog(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val packageName: String,
    val appName: String,
    val reason: String,
    val moodState: String = "",
    val timeIntent: String = "",
    val goalAlignment: String = "",
    val wasSkippedWithPass: Boolean = false,
    val timestamp: Long = System.currentTimeMillis(),
    val unlockMinutes: Int = 0
)
