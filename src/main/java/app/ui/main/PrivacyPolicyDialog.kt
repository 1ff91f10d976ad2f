/*
 * Lays out the privacy policy as a header with the title and a close icon, then a scrollable
 * middle, then a full-width close button. The middle holds a subtitle and four icon cards covering
 * local data, accessibility, network and purchases. PrivacyPolicyDialog and PrivacySectionCard
 * forward to PrivacyPolicyComponents with the current composer. PrivacyPolicyDialogContent takes
 * its scroll state and colours from the caller, and both the X and the bottom button call the same
 * onDismiss.
 */
package app.ui.main

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Accessibility
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Button
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

/**
 * The privacy policy: a full-height dialog of short sections, closed by the X or the button
 * (PrivacyPolicyComponents holds its body).
 */
@Composable
fun PrivacyPolicyDialog(onDismiss: () -> Unit) {
    PrivacyPolicyComponents.PrivacyPolicyDialog(onDismiss, currentComposer, 0)
}

/**
 * The caller owns policyState, so the scroll position lasts as long as the caller keeps it. The
 * container must give this column a bounded height for the weight below to share out.
 */
@Composable
fun PrivacyPolicyDialogContent(policyState: ScrollState, colorScheme: ColorScheme, onDismiss: () -> Unit) {
    Column(modifier = Modifier.padding(20.dp)) {
        // weight(1f) on the title leaves the close icon its natural width at the end, so a long
        // title wraps instead of pushing the icon out.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(R.string.privacy_policy_dialog_title),
                modifier = Modifier.weight(1f),
                color = colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            IconButton(onClick = onDismiss) { PrivacyCloseIcon(colorScheme) }
        }
        // Only this middle column scrolls, and weight(1f) gives it the height left between header
        // and button, so the close button stays on screen.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(policyState),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                stringResource(R.string.privacy_policy_subtitle),
                color = colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                lineHeight = 18.sp,
            )
            // The cards appear in this reading order, each built from an icon, a title string and
            // a body string.
            PrivacySectionCard(Icons.Filled.PhoneAndroid, stringResource(R.string.privacy_section_local_title), stringResource(R.string.privacy_section_local_body))
            PrivacySectionCard(Icons.Filled.Accessibility, stringResource(R.string.privacy_section_accessibility_title), stringResource(R.string.privacy_section_accessibility_body))
            PrivacySectionCard(Icons.Filled.CloudOff, stringResource(R.string.privacy_section_network_title), stringResource(R.string.privacy_section_network_body))
            PrivacySectionCard(Icons.Filled.ShoppingCart, stringResource(R.string.privacy_section_purchases_title), stringResource(R.string.privacy_section_purchases_body))
        }
        // The bottom button dismisses exactly as the X does.
        Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth().padding(top = 12.dp)) { PrivacyPolicyCloseLabel() }
    }
}

/** One section of the policy on a rounded card (PrivacyPolicyComponents holds its body). */
@Composable
fun PrivacySectionCard(icon: ImageVector, title: String, body: String) {
    // Forwards the changed flags first, then the composer, then the card's icon, title and body.
    PrivacyPolicyComponents.PrivacySectionCard(0, currentComposer, icon, title, body)
}
