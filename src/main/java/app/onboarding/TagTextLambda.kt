/*
 * Draws a small bold tag label from a string resource, padded 14dp sideways and 6dp vertically,
 * with letter spacing of 0.8sp. The text colour is the held scheme's onPrimary.
 */
package app.onboarding

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.astra.distractionblocker.R

/**
 * As a composable function object, an instance can be passed straight into a content slot.
 */
internal class TagTextLambda(private val colors: ColorScheme) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The padding sits inside the Text's own bounds, so a background behind it extends 14dp
        // and 6dp beyond the letters.
        Text(
            text = stringResource(R.string.onboarding_p4_tag),
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
            color = colors.onPrimary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.8.sp,
        )
    }
}
