package com.evtelix.app.data.repository

import android.content.Context
import app.zen.ZenModeManager
import com.evtelix.app.data.db.dao.AppUsageLogDao
import com.evtelix.app.data.db.dao.BlockedAppDao
import com.evtelix.app.data.db.dao.UserProfileDao
import com.evtelix.app.data.db.entity.AppUsageLog
import com.evtelix.app.data.db.entity.BlockedApp
import com.evtelix.app.data.db.entity.UserProfile
import com.evtelix.app.service.AppBlockerAccessibilityService
import com.evtelix.app.ui.widget.AstraAppWidgetProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.ConcurrentHashMap

/**
 * Astra's repository — a thin facade over the database DAOs plus two
 * in-memory caches:
 *
 *  1. `blockedPackagesCache` — set of packages whose intervention is on.
 *     Used for fast block decisions without querying Room.
 *
 *  2. [UnlockSessions] — the live registry of temporary unlocks, backed by
 *     [PrefsUnlockStorage] when a context is available.
 *
 * Everything else (blocked-app flags + budgets, usage logs, the user profile,
 * daily pass claims) is persisted in Room + SharedPreferences.
 */
class AppBlockerRepository(
    private val blockedAppDao: BlockedAppDao,
    private val appUsageLogDao: AppUsageLogDao,
    private val userProfileDao: UserProfileDao,
    private val context: Context? = null,
    val zenManager: ZenModeManager? = context?.let { ZenModeManager(context = it) }
) {
    private val repositoryScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    val allBlockedApps: Flow<List<BlockedApp>> = blockedAppDao.getAllBlockedApps()
    val allUsageLogs: Flow<List<AppUsageLog>> = appUsageLogDao.getAllLogs()
    val userProfile: Flow<UserProfile?> = userProfileDao.getUserProfile()

    private val blockedPackagesCache = ConcurrentHashMap.newKeySet<String>()

    // Storage is null when the repository is built without a context.
    private val unlocks: UnlockSessions = UnlockSessions(
        storage = context?.let { PrefsUnlockStorage(it) }
    )

    init {
        // Keep the in-memory cache in sync with the blocked flags stored in the database.
        repositoryScope.launch {
            // Additions always apply, but removal only drops packages that have a database row
            // marked unblocked. A package added by toggleAppBlockStatus before its row is written
            // therefore survives this pass. Until the first emission the cache is empty, so
            // isBlockedFast answers false for every package.
            allBlockedApps.collectLatest { apps ->
                val activePkgs = apps.filter { it.isBlocked }.map { it.packageName }.toSet()
                val allInDb = apps.map { it.packageName }.toSet()
                blockedPackagesCache.addAll(activePkgs)
                // On an empty list no cached package could match allInDb anyway; this check only
                // skips the scan.
                if (allInDb.isNotEmpty()) {
                    val toRemove =
                        blockedPackagesCache.filter { it !in activePkgs && it in allInDb }.toSet()
                    blockedPackagesCache.removeAll(toRemove)
                }
            }
        }
    }

    // ----------------------------------------------------------------------
    // Token economy
    // ----------------------------------------------------------------------

    suspend fun consumeSkipToken(): Boolean {
        // Zero updated rows means no token was taken; the widgets refresh only when the balance
        // actually changed.
        val rowsUpdated = userProfileDao.decrementSkipToken()
        if (rowsUpdated > 0) {
            context?.let { AstraAppWidgetProvider.refreshWidgets(context = it) }
            return true
        }
        return false
    }

    suspend fun consumeMultipleSkipTokens(amount: Int): Boolean {
        // Like consumeSkipToken, success is judged only by whether any row was updated.
        val rowsUpdated = userProfileDao.decrementSkipTokens(amount = amount)
        if (rowsUpdated > 0) {
            context?.let { AstraAppWidgetProvider.refreshWidgets(context = it) }
            return true
        }
        return false
    }

    suspend fun purchaseTokens(amount: Int) {
        userProfileDao.addSkipTokens(amount = amount)
        context?.let { AstraAppWidgetProvider.refreshWidgets(context = it) }
    }

    /**
     * Number of this app's opening today (1-based): the openings logged since
     * midnight plus one.
     */
    suspend fun openingNumberToday(packageName: String): Int =
        appUsageLogDao.countForAppSince(packageName, startOfTodayMs()) + 1

    /**
     * Grants the daily Skip Token passes decided by [DailyPassPolicy] and
     * records the claim day in SharedPreferences.
     *
     * The whole read-decide-write is synchronized so that two concurrent
     * callers cannot both read the old day and both grant passes.
     *
     * commit() rather than apply() so the claim day is on disk before the
     * passes are written to Room; otherwise a process death in between could
     * grant the passes again on the next launch.
     */
    suspend fun claimDailyPass(): Int {
        val ctx = context ?: return 0
        val prefs = ctx.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)
        // With no profile nothing is granted and no claim day is stored, so a later call can still
        // claim today.
        val profile = userProfileDao.getUserProfileSync() ?: return 0
        val today = LocalDate.now()
        val grant = synchronized(dailyPassLock) {
            // Long.MIN_VALUE is the "never claimed" marker and maps to a null lastDay.
            val lastDay = prefs.getLong("last_daily_pass_day", Long.MIN_VALUE)
                .takeIf { it != Long.MIN_VALUE }
                ?.let { LocalDate.ofEpochDay(it) }
            val isPro = prefs.getBoolean("is_astra_pro_unlocked", false)
            val passes = DailyPassPolicy.passesToGrant(
                lastGrantDay = lastDay,
                today = today,
                balance = profile.skipTokensRemaining,
                isPro = isPro
            )
            // The stored day only moves forward; if the clock goes back, the older stored day is
            // left as is.
            if (lastDay == null || today.isAfter(lastDay)) {
                prefs.edit().putLong("last_daily_pass_day", today.toEpochDay()).commit()
            }
            passes
        }
        // The tokens are added outside the lock because purchaseTokens suspends.
        if (grant > 0) purchaseTokens(amount = grant)
        return grant
    }

    // ----------------------------------------------------------------------
    // Unlocks / budgets
    // ----------------------------------------------------------------------

    /**
     * Grants a temporary unlock for the given package through [UnlockSessions].
     * The user is given [minutes] minutes before the gate re-engages.
     */
    fun grantTemporaryUnlock(packageName: String, appName: String = "", minutes: Int = 10) {
        // For example, 10 minutes gives 10 * 60 * 1000 = 600,000 ms after now.
        val graceMs = minutes * 60 * 1000L
        val graceEnd = System.currentTimeMillis() + graceMs
        unlocks.grant(packageName = packageName, appName = appName, expiryMs = graceEnd)
    }

    fun revokeUnlock(packageName: String) {
        // Revoke both the app key and its "web:" key.
        unlocks.revoke(packageName, "web:" + packageName)
        // Also clear the service's last-intercept state so the next visit is
        // treated as a fresh check-in.
        AppBlockerAccessibilityService.lastInterceptedPackage = null
        // Clearing the domain and zeroing both timestamps makes the next web or app event look
        // like a fresh visit.
        AppBlockerAccessibilityService.lastInterceptedDomain = null
        AppBlockerAccessibilityService.lastInterceptTimeMs = 0L
        AppBlockerAccessibilityService.lastWebEventMs = 0L
    }

    fun isAppTemporarilyUnlocked(packageName: String): Boolean = unlocks.isUnlocked(packageName)

    val activeUnlockedSessions: List<UnlockedSession>
        get() = unlocks.active()

    suspend fun setDailyBudget(packageName: String, minutes: Int?) {
        blockedAppDao.setDailyBudget(packageName = packageName, minutes = minutes)
    }

    /**
     * Minutes left in [packageName]'s daily unlock budget for today, or null
     * when it has no budget.
     */
    suspend fun remainingBudgetMinutes(packageName: String): Int? {
        // The budget is null both when the package has no row and when it has no budget set.
        val budget = blockedAppDao.getByPackage(packageName = packageName)?.dailyBudgetMinutes
        return DailyBudget.remaining(
            budgetMinutes = budget,
            usedMinutes = appUsageLogDao.unlockMinutesSince(packageName = packageName, epochMs = startOfTodayMs())
        )
    }

    // ----------------------------------------------------------------------
    // Block status checks
    // ----------------------------------------------------------------------

    suspend fun isAppBlocked(packageName: String): Boolean = blockedAppDao.isAppBlocked(packageName = packageName)

    // Reads only the in-memory set, so no database query runs; it can differ from isAppBlocked
    // until the database flow catches up.
    fun isBlockedFast(packageName: String): Boolean = blockedPackagesCache.contains(packageName)

    // ----------------------------------------------------------------------
    // Usage logging
    // ----------------------------------------------------------------------

    suspend fun logAppUsageReason(
        packageName: String,
        appName: String,
        reason: String,
        mood: String = "",
        expectedTime: String = "",
        goalAlignment: String = "",
        isSkipPass: Boolean = false,
        minutes: Int = 0
    ) {
        appUsageLogDao.insertLog(
            log = AppUsageLog(
                packageName = packageName,
                appName = appName,
                reason = reason,
                moodState = mood,
                timeIntent = expectedTime,
                goalAlignment = goalAlignment,
                wasSkippedWithPass = isSkipPass,
                unlockMinutes = minutes
            )
        )
        // Both reason strings count as a prevented opening; every other reason is only logged.
        if (reason == "CHIUDI_APP" || reason == "CLOSE_APP") {
            userProfileDao.incrementPreventedCount()
            context?.let { AstraAppWidgetProvider.refreshWidgets(context = it) }
        }
    }

    suspend fun toggleAppBlockStatus(
        packageName: String, appName: String, isBlocked: Boolean
    ): Boolean {
        // While Zen mode is active an unblock is refused before the cache, unlocks or database are
        // touched; blocking is always allowed.
        if (!isBlocked && isZenModeActive()) return false
        // The cache changes before the database write so isBlockedFast reflects the toggle at
        // once; the later emission from allBlockedApps confirms it.
        if (isBlocked) {
            blockedPackagesCache.add(packageName)
        } else {
            blockedPackagesCache.remove(packageName)
            // Unblocking also drops the unlock session so a later re-block does not inherit the
            // old grace period.
            unlocks.revoke(packageName)
        }
        // The existing budget is copied into the new row so toggling does not reset it to null.
        val existing = blockedAppDao.getByPackage(packageName)
        blockedAppDao.insertOrUpdate(
            app = BlockedApp(
                packageName = packageName,
                appName = appName,
                isBlocked = isBlocked,
                dailyBudgetMinutes = existing?.dailyBudgetMinutes
            )
        )
        return true
    }

    fun isZenModeActive(): Boolean =
        if (zenManager != null) ZenModeManager.isZenActive(manager = zenManager) else false

    suspend fun addDetoxSeconds(seconds: Long) {
        // Zero or negative amounts are ignored, so the total never decreases here.
        if (seconds <= 0) return
        val profile = userProfileDao.getUserProfileSync()
        // On first use the profile row is created with id 1, and the seconds become its starting
        // total.
        if (profile == null) {
            userProfileDao.insertOrUpdateProfile(
                profile = UserProfile(
                    id = 1,
                    totalDetoxSeconds = seconds
                )
            )
        } else {
            userProfileDao.addDetoxSeconds(seconds = seconds)
        }
        context?.let { AstraAppWidgetProvider.refreshWidgets(context = it) }
    }

    // ----------------------------------------------------------------------

    /** Midnight of today, local time, as epoch millis. */
    private fun startOfTodayMs(): Long =
        LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    // Serializes the claimDailyPass read-decide-write: two concurrent claims
    // must not both grant for the same day.
    private val dailyPassLock = Any()
}
