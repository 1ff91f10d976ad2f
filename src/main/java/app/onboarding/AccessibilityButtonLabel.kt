package app.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.astra.distractionblocker.R

import androidx.compose.foundation.layout.RowScope

/** Label of the button that grants the accessibility permission. */
val AccessibilityButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.perm_status_grant),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}
