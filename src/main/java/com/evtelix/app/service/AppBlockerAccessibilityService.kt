/*
 * Watches accessibility window events and launches OverlayActivity when a blocked app comes to the
 * front, or when a browser shows a host that matches a domain of a blocked app. Browser events
 * take their own path. It reads the address text through known view IDs, falls back to a node
 * search, maps the host to a blocked app, and then weighs Zen mode against temporary unlocks.
 * Other apps are checked only on window state changes, using the same Zen and unlock rule. The
 * companion fields hold debounce state that both paths share, so one package or domain does not
 * relaunch the overlay in quick succession.
 */
package com.evtelix.app.service

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import app.core.DependencyProvider
import app.detect.BlockedWebMatch
import app.detect.ScreenTimeTracker
import app.detect.UrlDetector
import com.astra.distractionblocker.R
import com.evtelix.app.ui.overlay.OverlayActivity

class AppBlockerAccessibilityService : AccessibilityService() {

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event == null) return
        
        val eventType = event.eventType
        // Content changes are kept here only for browsers, because the app path below drops them.
        if (eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED &&
            eventType != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            return
        }

        val packageNameChar = event.packageName ?: return
        val packageName = packageNameChar.toString()
        
        // 1. Skip if the event is from our own app package
        if (packageName == applicationContext.packageName) return

        // The repository is looked up for each event rather than cached.
        val repository = DependencyProvider.requireApp().blockerRepository

        // Every path in the browser branch returns, so a browser package is never blocked as an
        // app, only by the sites it shows.
        val isBrowser = packageName in UrlDetector.BROWSER_PACKAGES

        // Browsers: match the visible URL against the blocked websites
        if (isBrowser) {
            val prefs = applicationContext.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)
            // Website blocking stays on when the preference key is absent.
            if (!prefs.getBoolean("block_websites", true)) return
            
            val nowMs = System.currentTimeMillis()
            // Prevent processing on TYPE_WINDOW_CONTENT_CHANGED too frequently (e.g., animates loading bars)
            val isDebounced = event.eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED && (nowMs - lastWebEventMs < 300)
            // Only content changes are throttled. If one is handled at 1000 ms, another at 1200 ms
            // is dropped (200 < 300), but a state change at 1200 ms is always processed. The
            // timestamp moves only for events that pass.
            if (isDebounced) {
                return
            }
            lastWebEventMs = nowMs

            // Without either node there is nothing to read, so the event is dropped.
            val root = rootInActiveWindow ?: event.source ?: return
            var host: String? = null

            // IDs scoped to this browser's package are tried first, then bare IDs.
            val knownIds = listOf(
                "$packageName:id/url_bar",
                "$packageName:id/location_bar_edit_text",
                "$packageName:id/search_box_text",
                "$packageName:id/url_field",
                "$packageName:id/toolbar",
                "$packageName:id/mozac_browser_toolbar_edit_url_view",
                "$packageName:id/url_bar_title",
                "$packageName:id/omnibar_text",
                "$packageName:id/address_bar",
                "url_bar",
                "search_box_text",
                "location_bar_edit_text",
                "omnibar_text"
            )

            // IDs are tried in order. The first node that yields a host wins, and the content
            // description is read only when the node text is null.
            for (id in knownIds) {
                try {
                    val nodes = root.findAccessibilityNodeInfosByViewId(id)
                    if (!nodes.isNullOrEmpty()) {
                        for (node in nodes) {
                            val text = node.text?.toString() ?: node.contentDescription?.toString()
                            if (!text.isNullOrBlank()) {
                                host = UrlDetector.extractHost(text)
                                if (host != null) {
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Ignore lookup errors
                }
                // The break inside the node loop leaves only that loop, so this one stops the ID
                // loop.
                if (host != null) break
            }

            if (host == null) {
                // The whole-tree search runs only when no known ID produced a host.
                host = UrlDetector.findHostInNode(root, 0, intArrayOf(0))
            }

            if (host == null) return

            // Find the first domain of a blocked app that matches the visible host
            val isAppBlocked: (String) -> Boolean = { repository.isBlockedFast(it) }
            var matchedDomain: BlockedWebMatch? = null
            // Apps that are not blocked are skipped, and the labelled break takes the first domain
            // that matches across all apps.
            search@ for ((appPackage, domains) in UrlDetector.APP_DOMAINS) {
                if (!isAppBlocked(appPackage)) continue
                for (domain in domains) {
                    if (UrlDetector.matchesDomain(host, domain)) {
                        // With no entry in APP_NAMES, the domain "example.com" becomes "Example".
                        val friendlyName = UrlDetector.APP_NAMES[appPackage]
                            ?: domain.substringBefore('.').replaceFirstChar { it.uppercase() }
                        matchedDomain = BlockedWebMatch(domain, appPackage, friendlyName)
                        break@search
                    }
                }
            }
            
            if (matchedDomain == null) {
                // Moving to a different, unblocked host clears the remembered domain, so going
                // back to the blocked site shows the overlay at once instead of waiting out the
                // 2500 ms window.
                if (lastInterceptedDomain != null && lastInterceptedDomain != host) {
                    lastInterceptedDomain = null
                }
                return
            }

            // Domain match found!
            val isZenModeActive = repository.isZenModeActive()
            // This lists every app tied to the domain plus the matched package, without
            // duplicates, so an unlock of any one of them lets the site through.
            val associated = (UrlDetector.findAppsForDomain(matchedDomain.domain) + matchedDomain.associatedPackage).distinct()

            if (isZenModeActive) {
                // Under Zen mode, unlocks are revoked for all associated apps and the overlay is
                // shown anyway.
                associated.forEach { repository.revokeUnlock(it) }
            } else {
                if (associated.isNotEmpty()) {
                    val anyUnlocked = associated.any { repository.isAppTemporarilyUnlocked(it) }
                    if (anyUnlocked) {
                        return
                    }
                }
            }

            val domain = matchedDomain.domain
            // If the same domain was blocked at 10000 ms, a match at 12000 ms is skipped (2000 <
            // 2500), while one at 13000 ms relaunches the overlay.
            if (domain == lastInterceptedDomain && (nowMs - lastInterceptTimeMs < 2500)) {
                return
            }
            lastInterceptedDomain = domain
            // The package is recorded as well, so the foreground-change reset on the app path can
            // compare against it.
            lastInterceptedPackage = matchedDomain.associatedPackage
            lastInterceptTimeMs = nowMs
            Log.d("DopamineBlockerService", "Instant intercept triggered for blocked website: $domain (associated: ${matchedDomain.associatedPackage}, Zen: $isZenModeActive)")
            // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
            // SINGLE_TOP and CLEAR_TOP reuse an existing overlay instead of stacking copies.
            val intent = Intent(applicationContext, OverlayActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("extra_package_name", matchedDomain.associatedPackage)
                putExtra("extra_web_domain", domain)
                // The label is built from the overlay_web_app_name string resource with the
                // friendly name and the domain.
                putExtra("extra_app_name", getString(R.string.overlay_web_app_name, matchedDomain.friendlyName, domain))
                putExtra("extra_is_zen_mode", isZenModeActive)
            }
            startActivity(intent)
            return
        }

        // Apps are only intercepted on window state changes
        if (eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return

        // If the foreground app has changed, reset debounce tracking
        if (lastInterceptedPackage != null && packageName != lastInterceptedPackage) {
            // Any other foreground package clears all four fields, web ones included, so returning
            // to a blocked target triggers again immediately. Events from this app, such as the
            // overlay, returned earlier and never cause this reset.
            lastInterceptedPackage = null
            lastInterceptedDomain = null
            lastInterceptTimeMs = 0
            lastWebEventMs = 0
        }

        val isAppBlocked = repository.isBlockedFast(packageName)
        if (!isAppBlocked) {
            return
        }

        val isZenModeActive = repository.isZenModeActive()

        // Check if temporarily unlocked (ignored in Zen Mode)
        if (!isZenModeActive) {
            // Temporary unlocks count only outside Zen mode.
            val isUnlocked = repository.isAppTemporarilyUnlocked(packageName)
            if (isUnlocked) {
                return
            }
        } else {
            // Ensure they don't have unlocked status while Zen Mode is active
            repository.revokeUnlock(packageName)
        }

        // Debounce: prevent spamming overlay for rapid re-triggers within short timeframes
        val nowMs = System.currentTimeMillis()
        // If the package was blocked at 5000 ms, an event at 6500 ms is skipped, while one at 7000
        // ms shows the overlay again.
        if (packageName == lastInterceptedPackage && (nowMs - lastInterceptTimeMs < 2000)) {
            return
        }
        lastInterceptedPackage = packageName
        // Clearing the domain stops a later web match from being debounced against an app
        // intercept.
        lastInterceptedDomain = null
        lastInterceptTimeMs = nowMs

        // Log instant blocked event
        Log.d("DopamineBlockerService", "Instant intercept triggered for blocked app: $packageName (Zen: $isZenModeActive)")

        // Launch OverlayActivity to block the screen
        val intent = Intent(applicationContext, OverlayActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // App intercepts pass only the package and the Zen flag, with no web extras.
            putExtra("extra_package_name", packageName)
            putExtra("extra_is_zen_mode", isZenModeActive)
        }
        startActivity(intent)
    }

    override fun onInterrupt() {
        Log.w("DopamineBlockerService", "Accessibility Service Interrupted")
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        // The screen receiver is registered from both lifecycle hooks, here and in onCreate.
        ScreenTimeTracker.starter.registerScreenReceiver(applicationContext)
    }

    override fun onCreate() {
        super.onCreate()
        ScreenTimeTracker.starter.registerScreenReceiver(applicationContext)
    }

    companion object {
        /**
         * These companion fields are shared by every instance in the process and are volatile so
         * event threads see each write. The times are epoch milliseconds.
         */
        @Volatile
        var lastWebEventMs: Long = 0L

        @Volatile
        var lastInterceptedPackage: String? = null

        @Volatile
        var lastInterceptedDomain: String? = null

        @Volatile
        var lastInterceptTimeMs: Long = 0L
    }
}
