package accessibility

import android.content.Context
import app.permissions.isPermissionGranted

object AccessibilityChecks {
    /** True when the app's blocking service is switched on in the accessibility settings. */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean = isPermissionGranted(context)
}
