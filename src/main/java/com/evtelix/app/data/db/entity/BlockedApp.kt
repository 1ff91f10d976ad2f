/*
 * Room entity for blocked_apps keyed by package name, so each package has one row. Rows default to
 * blocked, and the daily budget defaults to null.
 */
package com.evtelix.app.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blocked_apps")
data class BlockedApp(
    @PrimaryKey val packageName: String,
    val appName: String,
    val isBlocked: Boolean = true,
    val addedTimestamp: Long = System.currentTimeMillis(),
    val dailyBudgetMinutes: Int? = null
)
