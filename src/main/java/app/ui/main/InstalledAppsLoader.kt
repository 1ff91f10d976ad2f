/*
 * Builds the app list from launcher activities plus blocked apps, leaving out this app, and sorts
 * it by label. It publishes the list to installedAppsState and saves it to preferences only when
 * it differs, then caches an icon for each entry. The class wraps the loader as a coroutine body
 * that takes a scope and a continuation.
 */
package app.ui.main

import android.app.Application
import app.ui.components.AppIcons
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import com.evtelix.app.ui.main.InstalledAppItem

internal suspend fun InstalledAppsLoader(viewModel: MainViewModel) {
    val context = viewModel.getApplication<Application>()
    val pm = context.packageManager
    val currentPackage = context.packageName

    // Intent.CATEGORY_LAUNCHER returns apps that can be launched.
    val mainIntent = android.content.Intent(android.content.Intent.ACTION_MAIN)
        .addCategory(android.content.Intent.CATEGORY_LAUNCHER)

    // Flags of 0 ask for no extra matching options.
    val resolveInfos = pm.queryIntentActivities(mainIntent, 0)

    // toMap keeps one entry per package, so an app with several launcher activities appears once,
    // with the label of its last activity.
    val freshList = resolveInfos
        .mapNotNull { resolveInfo ->
            val pkg = resolveInfo.activityInfo.packageName
            if (pkg == currentPackage) null
            else pkg to resolveInfo.loadLabel(pm).toString()
        }
        .toMap()
        .let { launchablePackages ->
            // Add blocked apps that the launcher query did not return.
            val combined = mutableListOf<InstalledAppItem>()
            val seen = mutableSetOf<String>()

            launchablePackages.forEach { (pkg, label) ->
                seen.add(pkg)
                combined.add(
                    InstalledAppItem(
                        packageName = pkg,
                        appName = label,
                        isSystemApp = false
                    )
                )
            }

            // Blocked apps missing from the launcher query are added with their stored name, and
            // seen stops one package from being added twice.
            viewModel.blockedApps.value.forEach { blocked ->
                if (blocked.packageName != currentPackage && !seen.contains(blocked.packageName)) {
                    combined.add(
                        InstalledAppItem(
                            packageName = blocked.packageName,
                            appName = blocked.appName,
                            isSystemApp = false
                        )
                    )
                    seen.add(blocked.packageName)
                }
            }

            // sortedBy is stable and compares case-sensitively, so "Zoom" sorts before "alarm".
            combined.sortedBy { item -> item.appName }
        }

    // Publish and persist the list only when it changed.
    if (viewModel.installedAppsState.value != freshList) {
        viewModel.installedAppsState.value = freshList
            // Stored one app per line as packageName|||label|||1 (system) or 0, as MainViewModel reads it.
            val encodedString = freshList.joinToString("\n") { "${it.packageName}|||${it.appName}|||${if (it.isSystemApp) 1 else 0}" }
             // Every entry here has isSystemApp false, so each line ends in 0; apply updates
             // memory at once and writes to disk in the background.
             viewModel.prefs.edit().putString("cached_installed_apps_v2", encodedString).apply()
    }

    // Pre-load icons into cache
    freshList.forEach { item ->
        AppIcons.cacheIcon(context, item.packageName)
    }
}

/**
 * The launch body that MainViewModel starts on the background dispatcher; it runs the loader above.
 */
internal class InstalledAppsLoader(
    private val viewModel: MainViewModel,
    continuation: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Starts the loader with the given continuation without a dispatcher hop, returning
     * COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { InstalledAppsLoader(viewModel) }.startCoroutineUninterceptedOrReturn(continuation)
}
