/*
 * Wraps the privacy-policy close string in an object whose invoke operator is composable, so
 * callers write PrivacyPolicyCloseLabel() like a function and get bold 15sp text.
 */
package app.ui.main

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

internal object PrivacyPolicyCloseLabel {
    @Composable
    operator fun invoke() {
        Text(
            stringResource(R.string.privacy_policy_close),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
