/*
 * Declares blocked-app storage: getAllBlockedApps is a Flow to observe, while lookups, writes and
 * the daily budget setter suspend, and most of them are keyed by package name or entity.
 */
package com.evtelix.app.data.db.dao

import com.evtelix.app.data.db.entity.BlockedApp

import kotlinx.coroutines.flow.Flow

interface BlockedAppDao {
   fun getAllBlockedApps(): Flow<List<BlockedApp>>

   suspend fun getByPackage(packageName: String): BlockedApp?

   suspend fun getActiveBlockedAppsSync(): List<BlockedApp>

   suspend fun insertOrUpdate(app: BlockedApp)

   suspend fun delete(blockedApp: BlockedApp)

   suspend fun deleteByPackage(pkg: String)

   suspend fun setDailyBudget(packageName: String, minutes: Int?)

   suspend fun isAppBlocked(packageName: String): Boolean
}
