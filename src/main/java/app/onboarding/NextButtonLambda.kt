/*
 * Supplies the row content of the onboarding next button: a bold 15sp localized label, a 6dp gap
 * and a 16dp forward arrow, centred vertically inside an inner Row.
 */
package app.onboarding

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R

/** Content of the onboarding "next" button: its label followed by an icon. */
val NextButtonLambda: @Composable RowScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = stringResource(R.string.onboarding_next), fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(6.dp))
        // The arrow has a null content description, so screen readers skip it and read only the
        // label; the auto-mirrored icon flips in right-to-left layouts.
        Icon(
            Icons.AutoMirrored.Filled.ArrowForward,
            contentDescription = null,
            modifier = Modifier.size(16.dp))
    }
}
