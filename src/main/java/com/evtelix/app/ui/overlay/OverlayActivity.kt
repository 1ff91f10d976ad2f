/*
 * Shows a full-screen block screen for the package, and optionally the web domain, named in the
 * launching intent, then renders Compose content built from the stored theme preference, the Zen
 * state and the resolved app name. Both onBackPressed and the Back key route to dismissOverlay,
 * which runs CloseOverlayAction in the lifecycle scope. When the activity is finally destroyed,
 * unless skipCleanup is set or it is only a configuration change, it revokes the unlock for the
 * target package and any apps matched to the domain. It also clears the accessibility service's
 * last-intercept record.
 */
package com.evtelix.app.ui.overlay

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.zen.ZenModeManager
import com.astra.distractionblocker.R
import com.evtelix.app.service.AppBlockerAccessibilityService
import com.evtelix.app.ui.main.ThemeMode
import app.core.DependencyProvider
import app.detect.UrlDetector
import kotlinx.coroutines.launch
import overlay.CloseOverlayAction
import overlay.OverlayContentLambda
import overlay.OverlayStateLoader

/**
 * Full-screen blocking overlay shown when the user tries to launch a monitored app.
 * The Back button does not close it directly; it runs the dismiss flow instead.
 */
class OverlayActivity : ComponentActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Set in onCreate to the intent extra, or to an empty string if that extra is absent;
     * onDestroy checks isInitialized so a destroy before this assignment skips all cleanup.
     */
    lateinit var targetPackageName: String
    var webDomain: String? = null
    /**
     * When true, onDestroy returns before revoking any unlock or touching the service's intercept
     * fields; nothing in this class sets it.
     */
    var skipCleanup = false
    var appName: String = ""
    val attemptCount = mutableIntStateOf(1)
    val remainingBudgetMinutes = mutableStateOf<Int?>(null)

    fun dismissOverlay() {
        lifecycleScope.launch { CloseOverlayAction(this@OverlayActivity)() }
    }

    override fun onBackPressed() {
        // Back is consumed and handled by dismissOverlay() instead of the default behaviour.
        dismissOverlay()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        targetPackageName = intent.getStringExtra("extra_package_name") ?: ""
        webDomain = intent.getStringExtra("extra_web_domain")

        // Name precedence: a non-blank extra wins, else the package manager label, else the raw
        // package name if the lookup throws; with no extra and an empty package the string
        // resource stays.
        val extraAppName = intent.getStringExtra("extra_app_name")
        appName = getString(R.string.overlay_default_app_name)
        if (!extraAppName.isNullOrBlank()) {
            appName = extraAppName
        } else if (targetPackageName.isNotEmpty()) {
            try {
                val appInfo = packageManager.getApplicationInfo(targetPackageName, 0)
                appName = packageManager.getApplicationLabel(appInfo).toString()
            } catch (e: Exception) {
                appName = targetPackageName
            }
        }

        val repository = DependencyProvider.requireApp().blockerRepository

        // Zen applies if either the intent flag or the repository says so, and the manager is
        // fetched only in that case.
        val isZenMode =
            intent.getBooleanExtra("extra_is_zen_mode", false) || repository.isZenModeActive()
        val zenManager = if (isZenMode) repository.zenManager else null

        var zenEndText = ""
        if (isZenMode && zenManager != null) {
            // A null endTimeText becomes an empty string, so the content always receives a
            // non-null value.
            zenEndText = ZenModeManager.computeStatus(zenManager).endTimeText ?: ""
        }

        lifecycleScope.launch {
            OverlayStateLoader(repository, this@OverlayActivity)
        }

        // Theme preference is read from SharedPreferences when the overlay is created.
        val prefs = getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)
        val lightPause = prefs.getBoolean("pause_light", false)
        // An unknown stored name makes valueOf throw, and the catch falls back to SYSTEM.
        val themeMode = try {
            ThemeMode.valueOf(prefs.getString("theme_mode", ThemeMode.SYSTEM.name) ?: ThemeMode.SYSTEM.name)
        } catch (e: Exception) {
            ThemeMode.SYSTEM
        }
        setContent(null,
            composableLambdaInstance(2009962425, true, OverlayContentLambda(themeMode, repository, this, isZenMode, zenEndText, lightPause)) as @Composable () -> Unit
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // A configuration change such as rotation recreates the activity, so unlocks are not
        // revoked then.
        if (skipCleanup || !::targetPackageName.isInitialized || isChangingConfigurations()) return
        val domain = webDomain
        val pkgsToRevoke =
            if (!domain.isNullOrBlank()) {
                (UrlDetector.findAppsForDomain(domain) + targetPackageName).distinct()
            } else {
                listOf(targetPackageName)
            }
        for (pkg in pkgsToRevoke) {
            DependencyProvider.requireApp().blockerRepository.revokeUnlock(pkg)
        }
        // After revoking, the service's stored package, domain and both timestamps are reset to
        // null and 0.
        AppBlockerAccessibilityService.lastInterceptedPackage = null
        AppBlockerAccessibilityService.lastInterceptedDomain = null
        AppBlockerAccessibilityService.lastInterceptTimeMs = 0L
        AppBlockerAccessibilityService.lastWebEventMs = 0L
    }

    // The Back key runs the dismiss flow instead of closing the activity
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                dismissOverlay()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
