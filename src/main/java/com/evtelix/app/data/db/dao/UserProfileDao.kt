/*
 * Declares access to the user profile: an observable Flow or a suspending read, plus suspending
 * updates of skip tokens, prevented openings, detox seconds and premium status.
 */
package com.evtelix.app.data.db.dao

import com.evtelix.app.data.db.entity.UserProfile

import kotlinx.coroutines.flow.Flow

interface UserProfileDao {
   fun getUserProfile(): Flow<UserProfile?>

   suspend fun getUserProfileSync(): UserProfile?

   suspend fun insertOrUpdateProfile(profile: UserProfile)

   suspend fun decrementSkipToken(): Int

   suspend fun addSkipTokens(amount: Int)

   suspend fun decrementSkipTokens(amount: Int): Int

   suspend fun incrementPreventedCount()

   suspend fun addDetoxSeconds(seconds: Long)

   suspend fun updatePremiumStatus(isPremium: Boolean)
}
