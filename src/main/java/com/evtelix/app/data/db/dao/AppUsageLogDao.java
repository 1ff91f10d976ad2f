package com.evtelix.app.data.db.dao;

import com.evtelix.app.data.db.entity.AppUsageLog;

import stream.DataStream;

import coroutine.ResumeCallback;

/**
 * Methods taking a ResumeCallback return Object. Queries meant to be observed return a DataStream
 * instead.
 */
public interface AppUsageLogDao {
   Object insertLog(AppUsageLog log, ResumeCallback cont);

   DataStream getAllLogs();

   DataStream getLogsForApp(String pkg);

   Object countForAppSince(String pkg, long start, ResumeCallback cont);

   Object unlockMinutesSince(String pkg, long start, ResumeCallback cont);

   DataStream getTotalLogCount();
}
