package com.evtelix.app.data.db.dao

import com.evtelix.app.data.db.entity.AppUsageLog

import kotlinx.coroutines.flow.Flow

/**
 * Writes and one-shot reads suspend. Queries meant to be observed return a Flow
 * instead.
 */
interface AppUsageLogDao {
   suspend fun insertLog(log: AppUsageLog)

   fun getAllLogs(): Flow<List<AppUsageLog>>

   fun getLogsForApp(pkg: String): Flow<List<AppUsageLog>>

   suspend fun countForAppSince(pkg: String, start: Long): Int

   suspend fun unlockMinutesSince(packageName: String, epochMs: Long): Int

   fun getTotalLogCount(): Flow<Int>
}
