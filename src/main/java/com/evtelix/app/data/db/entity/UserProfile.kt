/*
 * Room entity for user_profile whose id defaults to 1, so default-constructed profiles share one
 * row. Skip tokens start at DEFAULT_SKIP_TOKENS.
 */
package com.evtelix.app.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_profile")
data class UserProfile(
    @PrimaryKey val id: Int = 1,
    val skipTokensRemaining: Int = UserProfileKt.DEFAULT_SKIP_TOKENS,
    val isPremium: Boolean = false,
    val streakDays: Int = 1,
    val totalAppOpensPrevented: Int = 0,
    val totalDetoxSeconds: Long = 0L,
)
