/*
 * Checks the data layer without any UI: that app start opens the Room database with a profile and
 * starts screen-time tracking, that blocks, logs, budgets and passes survive a new database
 * object, that temporary unlocks persist and expire, the once-a-day pass rule, phone-free time
 * from screen broadcasts and after boot, the pass floor and the focus-mode refusal, and migration
 * of a version 1 file. Most tests go through the application's repository; reopenDatabase() and
 * newRepository() build fresh objects over the same file and preferences, so what they see must
 * have been stored. resetAppSingletons() clears shared instances after each test.
 */
package com.evtelix.app.data

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.detect.ScreenStateReceiver
import app.detect.ScreenTimeTracker
import com.evtelix.app.EvteLixApplication
import com.evtelix.app.data.db.AppDatabase
import com.evtelix.app.data.repository.AppBlockerRepository
import com.evtelix.app.data.repository.DailyPassPolicy
import com.evtelix.app.data.repository.UnlockEntry
import com.evtelix.app.data.repository.UnlockSessions
import com.evtelix.app.data.repository.UnlockStorage
import com.evtelix.app.service.BootReceiver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testutil.resetAppSingletons
import java.time.LocalDate

/** App start, Room database, repository, unlock registry, daily pass, phone-free time and boot. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val app get() = RuntimeEnvironment.getApplication() as EvteLixApplication
    /**
     * Preferences holding unlock expiries, the daily pass day, Pro and focus-mode keys.
     */
    private val prefs get() = app.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)

    @After
    fun tearDown() = resetAppSingletons()

    /**
     * A second repository over the same database and application, so anything it reports must come
     * from storage or preferences, not from the first repository's memory.
     */
    private fun newRepository(): AppBlockerRepository {
        val db = AppDatabase.getDatabase(app)
        return AppBlockerRepository(db.blockedAppDao(), db.appUsageLogDao(), db.userProfileDao(), app)
    }

    /** Reopens the database file through a new database object, as after a process restart. */
    private fun reopenDatabase(): AppDatabase {
        // Closing first releases the old connection on the file; clearing instance then makes
        // getDatabase build a new object.
        AppDatabase.instance!!.close()
        AppDatabase.instance = null
        return AppDatabase.getDatabase(app)
    }

    /**
     * Null while no profile row exists.
     */
    private fun profileSeconds(): Long? = runBlocking { app.database.userProfileDao().getUserProfileSync()?.totalDetoxSeconds }

    /**
     * Polls every 20 ms for up to 5 s because the tracker writes the profile asynchronously; on
     * timeout the final assert reports the last value read.
     */
    private fun awaitDetoxSeconds(expected: Long) {
        val end = System.currentTimeMillis() + 5000
        while (profileSeconds() != expected && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(expected, profileSeconds())
    }

    @Test
    fun appStartOpensDatabaseWithProfileAndStartsTracking() = runBlocking {
        assertTrue(EvteLixApplication.instance === app)
        val profile = app.blockerRepository.userProfile.first()
        // A new profile starts with 2 passes.
        assertEquals(2, profile!!.skipTokensRemaining)
        // App start has already created the tracker and registered its screen receiver.
        assertTrue(ScreenTimeTracker.instance!!.registered)
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is ScreenStateReceiver })
    }

    @Test
    fun blockLogAndSpendSurviveNewDatabaseObject() = runBlocking {
        val repo = app.blockerRepository
        assertTrue(repo.toggleAppBlockStatus("com.example.video", "Video", true))
        repo.setDailyBudget("com.example.video", 30)
        // Five minutes of use are logged against the 30-minute budget.
        repo.logAppUsageReason("com.example.video", "Video", "BORED", expectedTime = "5 min", minutes = 5)
        // 2 passes minus 1 leaves 1, checked after reopening.
        assertTrue(repo.consumeSkipToken())

        val db = reopenDatabase()
        val blocked = db.blockedAppDao().getByPackage("com.example.video")!!
        assertTrue(blocked.isBlocked)
        assertEquals(30, blocked.dailyBudgetMinutes)
        val logs = db.appUsageLogDao().getAllLogs().first()
        assertEquals(listOf("BORED"), logs.map { it.reason })
        assertEquals(1, db.userProfileDao().getUserProfileSync()!!.skipTokensRemaining)
        val fresh = newRepository()
        assertTrue(fresh.isAppBlocked("com.example.video"))
        // The 30-minute budget minus the 5 logged minutes gives 25.
        assertEquals(25, fresh.remainingBudgetMinutes("com.example.video"))
        // One logged open today makes the next opening the second.
        assertEquals(2, fresh.openingNumberToday("com.example.video"))
    }

    @Test
    fun unlockIsGrantedSeenRevokedAndPersisted() {
        val repo = app.blockerRepository
        // A 10-minute unlock.
        repo.grantTemporaryUnlock("com.example.chat", "Chat", 10)
        assertTrue(repo.isAppTemporarilyUnlocked("com.example.chat"))
        assertEquals(listOf("Chat"), newRepository().activeUnlockedSessions.map { it.appName })
        // Each stored entry begins with the package and a | separator.
        assertTrue(prefs.getStringSet("temp_unlock_expiries", null)!!.single().startsWith("com.example.chat|"))

        // Revoking clears the unlock in memory and in the stored set, which stays present but
        // empty.
        repo.revokeUnlock("com.example.chat")
        assertFalse(repo.isAppTemporarilyUnlocked("com.example.chat"))
        assertTrue(newRepository().activeUnlockedSessions.isEmpty())
        assertTrue(prefs.getStringSet("temp_unlock_expiries", null)!!.isEmpty())
    }

    @Test
    fun unlockExpiresAtItsEndAndExpiredEntriesAreDropped() {
        // Time lives in a local variable the clock lambda reads, so the test moves time by
        // assigning it.
        var now = 1_000L
        val saved = HashMap<String, UnlockEntry>()
        // In-memory storage; load hands back a copy, so UnlockSessions only changes saved through
        // save.
        val storage = object : UnlockStorage {
            override fun load(): Map<String, UnlockEntry> = HashMap(saved)
            override fun save(entries: Map<String, UnlockEntry>) { saved.clear(); saved.putAll(entries) }
        }
        val sessions = UnlockSessions(storage) { now }
        // Granted with an empty name; the test expects the last dot-separated part of the package,
        // "pkg", to be shown instead.
        sessions.grant("a.pkg", "", 2_000L)
        sessions.grant("b.pkg", "B", 5_000L)
        assertEquals(listOf("pkg", "B"), sessions.active().map { it.appName })
        now = 2_000L
        // At exactly its expiry of 2000 the unlock is over, and the check also prunes and saves,
        // leaving only b.pkg stored.
        assertFalse(sessions.isUnlocked("a.pkg"))
        assertEquals(setOf("b.pkg"), saved.keys)
        now = 5_000L
        // A new UnlockSessions loading the same storage at 5000 drops b.pkg too.
        assertTrue(UnlockSessions(storage) { now }.active().isEmpty())
    }

    @Test
    fun dailyPassIsGrantedOncePerDayUpToCap() = runBlocking {
        val repo = app.blockerRepository
        // The first claim today grants 1 pass and the second grants 0, so 2 + 1 = 3.
        assertEquals(1, repo.claimDailyPass())
        assertEquals(0, repo.claimDailyPass())
        assertEquals(3, repo.userProfile.first()!!.skipTokensRemaining)

        val yesterday = LocalDate.now().minusDays(1).toEpochDay()
        prefs.edit().putLong("last_daily_pass_day", yesterday).commit()
        // A free user already holding 3 passes gets none, yet today is still recorded as claimed.
        assertEquals(0, repo.claimDailyPass())
        assertEquals(LocalDate.now().toEpochDay(), prefs.getLong("last_daily_pass_day", 0))

        prefs.edit().putLong("last_daily_pass_day", yesterday).putBoolean("is_astra_pro_unlocked", true).commit()
        // Pro at 3 passes is under its cap and gets one more, making 4.
        assertEquals(1, repo.claimDailyPass())
        assertEquals(4, repo.userProfile.first()!!.skipTokensRemaining)
    }

    @Test
    fun dailyPassRuleRefusesSameOrEarlierDay() {
        val today = LocalDate.of(2025, 3, 10)
        // No earlier claim day grants one pass.
        assertEquals(1, DailyPassPolicy.passesToGrant(null, today, 0, false))
        // A stored day after today grants nothing, so moving the clock back cannot earn extra
        // passes.
        assertEquals(0, DailyPassPolicy.passesToGrant(today.plusDays(1), today, 0, false))
        // For Pro, holding 4 still earns one; holding 5 earns none.
        assertEquals(1, DailyPassPolicy.passesToGrant(today.minusDays(1), today, 4, true))
        assertEquals(0, DailyPassPolicy.passesToGrant(today.minusDays(1), today, 5, true))
    }

    @Test
    fun screenOffThenOnAddsTimeAwayToProfile() {
        // Idling the main looper delivers the broadcast to the receiver registered at app start.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        val screenPrefs = app.getSharedPreferences("astra_screen_time_prefs", Context.MODE_PRIVATE)
        assertTrue(screenPrefs.getLong("last_screen_off_timestamp", 0) > 0)
        // The screen stayed off for 90.5 s.
        screenPrefs.edit().putLong("last_screen_off_timestamp", System.currentTimeMillis() - 90_500).commit()

        // Both screen-on and user-present are sent; the 90.5 s away should show up as 90 whole
        // seconds.
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        awaitDetoxSeconds(90)
        // The stored off time is reset to 0 once it has been counted.
        assertEquals(0, screenPrefs.getLong("last_screen_off_timestamp", -1))
    }

    @Test
    fun screenOnDiscardsDurationsUnderOneSecondOrOverThirtyDays() {
        val tracker = ScreenTimeTracker.instance!!
        // 500 ms is under one second and 31 days is over thirty; both are dropped but still clear
        // the stored off time.
        for (ago in listOf(500L, 31L * 24 * 3600 * 1000)) {
            tracker.prefs.edit().putLong("last_screen_off_timestamp", System.currentTimeMillis() - ago).commit()
            tracker.onScreenOn()
            assertEquals(0, tracker.prefs.getLong("last_screen_off_timestamp", -1))
        }
        // Waits briefly so any stray asynchronous write would land before checking the total is
        // still 0.
        Thread.sleep(200)
        assertEquals(0L, profileSeconds())
    }

    @Test
    fun bootBroadcastStartsTrackingAndCommitsPendingScreenOff() {
        val tracker = ScreenTimeTracker.instance!!
        // Removes the tracker created at app start, leaving no tracker until the boot broadcast.
        tracker.context.unregisterReceiver(tracker.screenReceiver)
        ScreenTimeTracker.instance = null
        app.getSharedPreferences("astra_screen_time_prefs", Context.MODE_PRIVATE).edit()
            .putLong("last_screen_off_timestamp", System.currentTimeMillis() - 120_000).commit()

        // onReceive is called directly with the boot action, as the system would send it.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        assertNotNull(ScreenTimeTracker.instance)
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is ScreenStateReceiver })
        // The 120 s off time left over from before boot is added to the profile.
        awaitDetoxSeconds(120)
    }

    @Test
    fun skipTokensNeverGoBelowZeroAndZenRefusesUnblock() = runBlocking {
        val repo = app.blockerRepository
        // Asking for more than the 2 held fails and spends nothing; then 2 succeed, leaving 0, and
        // a single one fails.
        assertFalse(repo.consumeMultipleSkipTokens(5))
        assertTrue(repo.consumeMultipleSkipTokens(2))
        assertFalse(repo.consumeSkipToken())
        assertEquals(0, repo.userProfile.first()!!.skipTokensRemaining)

        repo.toggleAppBlockStatus("com.example.game", "Game", true)
        // A manual session ending 10 minutes from now makes focus mode active.
        prefs.edit().putLong("zen_manual_end_timestamp", System.currentTimeMillis() + 600_000).commit()
        assertFalse(repo.toggleAppBlockStatus("com.example.game", "Game", false))
        assertTrue(repo.isAppBlocked("com.example.game"))
    }

    @Test
    fun versionOneFileIsMigratedKeepingItsRows() = runBlocking {
        // The open instance is dropped and the file deleted, so a hand-built version 1 database
        // takes its place.
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        val file = app.getDatabasePath("dopamine_detox_db")
        file.delete()
        // Plain SQLite builds the version 1 tables, which lack dailyBudgetMinutes and
        // unlockMinutes.
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE blocked_apps (packageName TEXT NOT NULL PRIMARY KEY, appName TEXT NOT NULL, isBlocked INTEGER NOT NULL, addedTimestamp INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE app_usage_logs (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, packageName TEXT NOT NULL, appName TEXT NOT NULL, reason TEXT NOT NULL, moodState TEXT NOT NULL, timeIntent TEXT NOT NULL, goalAlignment TEXT NOT NULL, wasSkippedWithPass INTEGER NOT NULL, timestamp INTEGER NOT NULL)")
            old.execSQL("CREATE TABLE user_profile (id INTEGER NOT NULL PRIMARY KEY, skipTokensRemaining INTEGER NOT NULL, isPremium INTEGER NOT NULL, streakDays INTEGER NOT NULL, totalAppOpensPrevented INTEGER NOT NULL, totalDetoxSeconds INTEGER NOT NULL)")
            old.execSQL("INSERT INTO blocked_apps VALUES ('com.example.news', 'News', 1, 5)")
            old.execSQL("INSERT INTO app_usage_logs (packageName, appName, reason, moodState, timeIntent, goalAlignment, wasSkippedWithPass, timestamp) VALUES ('com.example.news', 'News', 'BORED', '', '', '', 0, 7)")
            old.execSQL("INSERT INTO user_profile VALUES (1, 4, 0, 3, 9, 60)")
            // Setting the file's version to 1 makes Room migrate it when it opens.
            old.version = 1
        }

        val db = AppDatabase.getDatabase(app)
        // Migrated rows keep their data; the new budget column is null and the new log minutes
        // default to 0.
        assertEquals(null, db.blockedAppDao().getByPackage("com.example.news")!!.dailyBudgetMinutes)
        assertEquals(listOf(0), db.appUsageLogDao().getAllLogs().first().map { it.unlockMinutes })
        assertEquals(4, db.userProfileDao().getUserProfileSync()!!.skipTokensRemaining)
        db.blockedAppDao().setDailyBudget("com.example.news", 15)
        // With no minutes logged against it, the whole new budget remains.
        assertEquals(15, newRepository().remainingBudgetMinutes("com.example.news"))
    }
}
