package app.ui.components

import androidx.compose.foundation.layout.e_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.functions.ActionFunction0
import app.functions.ComposableFunction2
import app.shape.RoundedCornerShapes
import app.ui2.DurationPresetLabel

/**
 * Wraps DisclosureDialogContent in a rounded Material surface. All five constructor values are
 * forwarded unchanged.
 */
internal class DisclosureDialogSurface(
    private val scrollState: DurationPresetLabel,
    private val colorScheme: ColorScheme,
    private val onContinue: ActionFunction0<Unit>,
    private val onAgree: ActionFunction0<Unit>,
    private val onCancel: ActionFunction0<Unit>
) : ComposableFunction2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // 11 is 0x0B, the same skip test DisclosureDialogContent uses. When it skips, the surface
        // and its content keep their previous state.
        if (changed and 11 == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                1502754242,
                changed,
                -1,
                "com.evtelix.app.ui.components.ProminentAccessibilityDisclosureDialog.<anonymous> (ProminentAccessibilityDisclosureDialog.kt:44)"
            )
        }

        // Horizontal padding is left at its default (mask 1), only the vertical one is set
        val surfaceModifier = androidx.compose.foundation.layout.b_2.p(
            e_2.s(e_2.d(Modifier.Companion, 0.92f)),
            0.0f,
            Dp.constructor_impl(24.0f),
            1
        )
        val surfaceColor = colorScheme.getSurface_0d7_KjU()
        val surfaceShadow = Dp.constructor_impl(8.0f)
        // Key -1435669305 matches the trace key in DisclosureDialogContent. With tracking on,
        // recomposition swaps in the new content instance instead of keeping stale callbacks.
        val dialogContent = ComposableLambdaKt.composableLambda(
            composer,
            -1435669305,
            true,
            DisclosureDialogContent(
                scrollState = scrollState,
                colorScheme = colorScheme,
                onContinue = onContinue,
                onAgree = onAgree,
                onCancel = onCancel
            )
        )

        // The 28dp corner radius is twice the 14dp used for the action buttons inside.
        SurfaceKt.Surface_T9BRK9s(
            surfaceModifier,
            RoundedCornerShapes.allRounded(Dp.constructor_impl(28.0f)),
            surfaceColor,
            0L,
            surfaceShadow,
            0.0f,
            null,
            dialogContent,
            composer,
            12607494,
            104
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
