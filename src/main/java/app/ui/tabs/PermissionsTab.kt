/*
 * The permissions screen owns four MutableState flags. Two hold the permission checks, which are
 * seeded once and refreshed through LifecycleEffect. The other two decide whether the disclosure
 * and privacy dialogs are shown. The status card reads both checks. PermissionsContent gets the
 * state holders themselves and the context. The dialogs sit after the scrolling column and read
 * the same flags. PermissionItemRow draws one permission line, and canDrawOverlays wraps the
 * system overlay check.
 */
package app.ui.tabs

import android.content.Context
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import accessibility.AccessibilityChecks
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import app.theme.LocalPermissionColors
import app.ui.components.ProminentAccessibilityDisclosureDialog
import app.ui.main.PrivacyPolicyDialog
import app.ui.theme.InactiveColors

/**
 * The permissions sheet: whether blocking can run, a row for the accessibility service and one for
 * drawing over other apps, and the privacy policy. Both permissions are read again each time the
 * screen resumes, as the user comes back from the system settings. The accessibility row first
 * shows the disclosure; only its accept opens the accessibility settings.
 */
@Composable
fun PermissionsTab() {
    val colorScheme = MaterialTheme.colorScheme
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember has no key, so the check runs only on first composition. Later values arrive only
    // as writes to this state.
    val isAccessibilityEnabled = remember { mutableStateOf(AccessibilityChecks.isAccessibilityEnabled(context)) }
    val isOverlayGranted = remember { mutableStateOf(canDrawOverlays(context)) }
    val showDisclosure = remember { mutableStateOf(false) }
    val showPrivacyPolicy = remember { mutableStateOf(false) }
    // Keyed on lifecycleOwner, so a new owner disposes the old effect and sets up a new one. The
    // effect gets both permission states so it can write fresh values into them.
    DisposableEffect(lifecycleOwner, effect = LifecycleEffect(1, lifecycleOwner, context, isAccessibilityEnabled, isOverlayGranted))

    val permissionColors = LocalPermissionColors.current
    val cardShape = RoundedCornerShape(24.dp)
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        Surface(Modifier.fillMaxWidth(), shape = cardShape, color = colorScheme.surface) {
            // Blocking counts as ready only when both checks hold; for example, accessibility on
            // with overlay off gives false. The content object is built and invoked at once.
            EngineStatusContent(
                isAccessibilityEnabled.value && isOverlayGranted.value,
                colorScheme,
                InactiveColors(permissionColors.iconBackground, permissionColors.accent, permissionColors.bodyColor),
            ).invoke()
        }
        Surface(Modifier.fillMaxWidth(), shape = cardShape, color = colorScheme.surface) {
            // The state holders are passed instead of their values, so reads and writes happen
            // inside PermissionsContent and recompose this screen.
            PermissionsContent(colorScheme, isAccessibilityEnabled, showDisclosure, isOverlayGranted, context)()
        }
        // The whole card is clickable. A click only sets the flag, and the policy dialog below
        // appears on the next composition.
        Surface(onClick = { showPrivacyPolicy.value = true }, modifier = Modifier.fillMaxWidth(), shape = cardShape, color = colorScheme.surface) {
            PermissionsTabPrivacyContent(colorScheme)
        }
    }

    // onAccept clears the flag before ContextAction opens the accessibility settings, so the
    // disclosure is gone when the user returns. ContextAction adds FLAG_ACTIVITY_NEW_TASK because
    // the context need not be an activity. Opening the policy leaves the disclosure flag set, so
    // both dialogs can be composed at once, with the policy composed after it.
    if (showDisclosure.value) {
        ProminentAccessibilityDisclosureDialog(
            onAccept = {
                showDisclosure.value = false
                ContextAction(context, 0)()
            },
            onDismiss = { showDisclosure.value = false },
            onOpenPrivacyPolicy = { showPrivacyPolicy.value = true },
        )
    }
    // The policy dialog can be opened from the privacy card or from inside the disclosure.
    // Dismissing it only clears its own flag.
    if (showPrivacyPolicy.value) {
        PrivacyPolicyDialog(onDismiss = { showPrivacyPolicy.value = false })
    }
}

/** One permission: its icon, title and description, then a check once granted or a grant button. */
@Composable
internal fun PermissionItemRow(
    title: String,
    description: String,
    isGranted: Boolean,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier.size(40.dp).background(colorScheme.surfaceVariant, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(icon, null, Modifier.size(20.dp), tint = colorScheme.onSurface)
        }
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text column all the width left over, so the check or button stays
        // at the row's end even with long descriptions.
        Column(Modifier.weight(1f)) {
            Text(title, color = colorScheme.onSurface, fontSize = 15.sp, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text(description, color = colorScheme.onSurfaceVariant, fontSize = 12.sp, lineHeight = 16.sp, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.width(8.dp))
        // Once granted, the row shows only a check and onClick can no longer be reached.
        if (isGranted) {
            Icon(Icons.Filled.Check, null, Modifier.size(22.dp), tint = colorScheme.primary)
        } else {
            // GrantButtonLabel is made the receiver so that its invoke draws the button text.
            Button(onClick = onClick, shape = RoundedCornerShape(14.dp)) { with(GrantButtonLabel) { invoke() } }
        }
    }
}

/** Whether the app may draw over other apps; a failing check counts as not granted. */
private fun canDrawOverlays(context: Context): Boolean =
    try {
        // Any exception from this system call yields false below, so the row offers the grant
        // button instead of failing.
        Settings.canDrawOverlays(context)
    } catch (_: Exception) {
        false
    }
