/*
 * Draws a settings row with a bold privacy-policy title, a smaller description below it and a
 * privacy icon at the trailing end. All colours come from the passed ColorScheme, while sizes are
 * fixed here.
 */
package app.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PrivacyTip
import com.astra.distractionblocker.R

@Composable
fun PrivacyPolicyItem(
    colorScheme: ColorScheme
) {
    // The padding keeps the row's content off the edges and gives it height around the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 gives the text column all the width left after the icon, so a long
        // description wraps instead of pushing the icon out.
        Column(modifier = Modifier.weight(1f)) {
            // The explicit fontSize and fontWeight take precedence over the matching values in
            // titleMedium.
            Text(
                text = stringResource(R.string.settings_privacy_policy_title),
                color = colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = 15.sp,
                style = MaterialTheme.typography.titleMedium
            )
            // A 2 dp gap separates the title from the description.
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(R.string.settings_privacy_policy_desc),
                color = colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // With a null contentDescription the icon is treated as decorative and is skipped by
        // screen readers.
        Icon(
            imageVector = Icons.Filled.PrivacyTip,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colorScheme.onSurfaceVariant
        )
    }
}
