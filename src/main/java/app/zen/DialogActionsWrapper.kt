package app.zen

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.play_billing.m0_2

@Composable
fun DialogActionsWrapper(
    variant: Int,
    firstAction: () -> Unit,
    secondAction: () -> Unit
) {
    // Only 0 selects m0_2.b. Every other value, including negatives, goes to m0_2.d.
    when (variant) {
        0 -> m0_2.b(firstAction, secondAction)

        else -> m0_2.d(firstAction, secondAction)
    }
}
