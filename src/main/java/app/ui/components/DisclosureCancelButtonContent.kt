package app.ui.components

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnitKt
import app.functions.ComposableFunction3
import app.layout.ColumnScopeModifiers
import com.astra.distractionblocker.R

/**
 * Body of the cancel text button in the disclosure dialog. It holds only colorScheme, so the label
 * color always follows the scheme the dialog was composed with.
 */
internal class DisclosureCancelButtonContent(
    private val colorScheme: ColorScheme
) : ComposableFunction3<ColumnScopeModifiers, Composer, Int, Unit> {

    override fun invoke(
        textButtonScope: ColumnScopeModifiers,
        composer: Composer,
        changed: Int
    ) {
        // Skips only when the change flags report nothing new and the composer permits skipping.
        // skipToGroupEnd then keeps the text emitted last time.
        if (changed and 0x51 == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -809623640,
                changed,
                -1,
                "com.evtelix.app.ui.components.ProminentAccessibilityDisclosureDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProminentAccessibilityDisclosureDialog.kt:184)"
            )
        }

        // The 14sp semibold label in onSurfaceVariant stays muted next to the agree button, which
        // uses primary colors.
        TextKt.Text__4IGK_g(
            StringResources_androidKt.stringResource(R.string.perm_accessibility_disclosure_cancel, composer, 6),
            null,
            colorScheme.getOnSurfaceVariant_0d7_KjU(),
            TextUnitKt.getSp(14),
            null,
            FontWeight.Companion.getSemiBold(),
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199680,
            0,
            131026
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
