/*
 * Builds the outer card of the accessibility disclosure dialog and puts DisclosureDialogContent
 * inside it. invoke skips when nothing changed; otherwise it sizes the card at 92% of the
 * available width (360 dp gives 331.2 dp), wraps a fresh content object in composableLambda and
 * passes both to JavaComposables.Surface, between guarded trace calls.
 */
package app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.JavaComposables

internal class DisclosureDialogSurface(
    private val scrollState: ScrollState,
    private val colorScheme: ColorScheme,
    private val onOpenPrivacyPolicy: () -> Unit,
    private val onAccept: () -> Unit,
    private val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // 11 is the same 0x0B mask used in DisclosureDialogContent: changed = 6 also gives 2 and
        // skips when the composer is skipping.
        if (changed and 11 == 2 && composer.skipping) {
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

        // Only the vertical padding is set; the horizontal one keeps its default
        val surfaceModifier = Modifier.fillMaxWidth(0.92f).wrapContentHeight()
            .padding(vertical = 24.0.dp)
        // Color.value is a packed ULong; toLong keeps the same bits so the color can be passed
        // where JavaComposables.Surface takes a Long.
        val surfaceColor = colorScheme.surface.value.toLong()
        val surfaceShadow = 8.0f
        // composableLambda keeps one lambda in this composer under key -1435669305 and gives it
        // the content built on this call, so new callbacks or colors reach the body.
        val dialogContent = composableLambda(
            composer,
            -1435669305,
            true,
            DisclosureDialogContent(
                scrollState = scrollState,
                colorScheme = colorScheme,
                onOpenPrivacyPolicy = onOpenPrivacyPolicy,
                onAccept = onAccept,
                onDismiss = onDismiss
            )
        )

        JavaComposables.Surface(
            surfaceModifier,
            RoundedCornerShape(28.dp),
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
