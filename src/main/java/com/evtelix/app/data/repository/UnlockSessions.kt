package com.evtelix.app.data.repository

import java.util.concurrent.ConcurrentHashMap

/**
 * Shared, persistence-backed registry of the currently active temporary unlocks, keyed by package
 * name. Each unlock stores its absolute expiry as epoch ms; expired entries are purged lazily.
 * Survives a process kill via [storage]; memory remains the read source for speed.
 */
class UnlockSessions(
    private val storage: UnlockStorage? = null,
    private val clock: () -> Long = { System.currentTimeMillis() }
) {

    private val entries: ConcurrentHashMap<String, UnlockEntry> = ConcurrentHashMap()

    init {
        // Seed memory from disk so unlocks survive a process kill (memory stays the read path).
        val nowMs = clock()
        // Entries whose expiry is at or before now are skipped, matching the strict checks in
        // active() and isUnlocked().
        storage?.load()?.forEach { (packageName, entry) ->
            if (entry.expiryMs > nowMs) entries[packageName] = entry
        }
    }

    /** Writes the current memory map to durable storage (if a storage was supplied). */
    private fun persist() {
        // Hands storage a copy, so saving never iterates the live concurrent map.
        storage?.save(HashMap(entries))
    }

    /** Every currently active session sorted by expiry, lazily purging expired ones. */
    fun active(): List<UnlockedSession> {
        val nowMs = clock()
        val activeSessions = buildList {
            var purgedAny = false
            // ConcurrentHashMap iterators are weakly consistent, so removing entries inside this
            // loop never throws ConcurrentModificationException.
            for ((packageName, entry) in entries) {
                if (nowMs < entry.expiryMs) {
                    // Entries without a stored name fall back to the last segment of the package.
                    val appName = entry.appName.ifBlank { packageName.substringAfterLast('.') }
                    add(UnlockedSession(packageName, appName, entry.expiryMs))
                } else {
                    entries.remove(packageName, entry)
                    purgedAny = true
                }
            }
            // At most one write per call, and only when something expired.
            if (purgedAny) persist()
        }
        return activeSessions.sortedBy { it.expiryTimestampMs }
    }

    /**
     * Grants a session for [packageName] ending at [expiryMs]. Pass [appName] for the display name;
     * a blank one falls back to the previous name, else stays empty.
     */
    fun grant(packageName: String, appName: String, expiryMs: Long) {
        val name = appName.ifBlank { entries[packageName]?.appName ?: "" }
        // Granting again replaces the previous expiry outright, even with an earlier one.
        entries[packageName] = UnlockEntry(expiryMs, name)
        persist()
    }

    /** Whether [packageName] currently has a live (non-expired) unlock. Expired entries are purged lazily. */
    fun isUnlocked(packageName: String): Boolean {
        val entry = entries[packageName] ?: return false
        // Expiry is exclusive: at clock() == expiryMs the app already counts as locked.
        if (clock() < entry.expiryMs) return true
        // Removes only the expired entry read above, so a fresh grant made meanwhile stays.
        entries.remove(packageName, entry)
        persist()
        return false
    }

    /**
     * Removes the unlock for each of [packageNames] if present (one [persist] at the end). A no-op
     * (no write) when the list is empty or none were present.
     */
    fun revoke(vararg packageNames: String): Boolean {
        var changed = false
        for (pkg in packageNames) {
            if (entries.remove(pkg) != null) changed = true
        }
        if (changed) persist()
        return changed
    }
}
