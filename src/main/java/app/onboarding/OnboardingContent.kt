package app.onboarding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.q
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.shape.RoundedCornerShapes

import com.astra.distractionblocker.R

import app.layout.a1_2
import app.layout.b0_2
import app.layout.n_2

import app.layout2.r0_2

@Composable
fun OnboardingContent(colors: ColorScheme, pager: r0_2, onClick: () -> Unit) {
    // b0_2(4) is built only when debug inspector info is enabled; otherwise NoInspectorInfo is
    // passed.
    val modifier = Modifier.d(1f).composed(
        if (isDebugInspectorInfoEnabled) b0_2(4) else NoInspectorInfo,
        a1_2(11)
    )
    val columnScopeModifiers = modifier.o(20.dp, 12.dp)


    val rowScopeModifiers = columnScopeModifiers.g(48.dp)

    Row(
        modifier =    rowScopeModifiers,
        horizontalArrangement = n_2.g,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed at 4; the step label and the skip check both read this value.
        val totalPages = 4

        Surface(
            shape = RoundedCornerShapes.DEFAULT,
            color = colors.surface
        ) {
            Text(
                text = stringResource(R.string.onboarding_step_format, pager.j() + 1, totalPages),
                modifier = Modifier.o(14.dp, 6.dp),
                color = colors.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp
            )
        }

        // Skip appears only while j() is below 3 (totalPages - 1); at 3 or more,
        // c(Modifier.q(48.dp)) is placed instead.
        if (pager.j() < totalPages - 1) {
            TextButton(onClick = onClick, contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp)) {
                Text(
                    text = stringResource(R.string.onboarding_skip),
                    color = colors.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        } else {
            c(
                Modifier.q(48.dp)
            )
        }
    }
}
