package app.permissions

import android.content.ComponentName
import android.content.Context
import android.provider.Settings

/**
 * True when the app's accessibility service is switched on in the system settings.
 */
fun isPermissionGranted(context: Context): Boolean {
    val enabled = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
    ) ?: return false
    val ours = ComponentName(context.packageName, "com.evtelix.app.service.AppBlockerAccessibilityService")
    return enabled.split(':').any { ComponentName.unflattenFromString(it) == ours }
}
