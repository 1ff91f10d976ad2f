/*
 * Builds the body of the accessibility disclosure dialog: a centered badge, title and summary, a
 * scrollable list of three disclosure points ending in a privacy policy link, and a column with
 * accept and cancel buttons. DisclosureDialogSurface wraps an instance in composableLambda and
 * hands it to its Surface as content. invoke either skips when nothing changed or runs Content
 * between guarded trace calls. The scroll state, color scheme and callbacks come in through the
 * constructor and are only read, so the caller owns the scroll position and decides what accept
 * and dismiss do.
 */
package app.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.VerifiedUser
import com.astra.distractionblocker.R

internal class DisclosureDialogContent(
    private val scrollState: ScrollState,
    private val colorScheme: ColorScheme,
    private val onOpenPrivacyPolicy: () -> Unit,
    private val onAccept: () -> Unit,
    private val onDismiss: () -> Unit
) : Function2<Composer, Int, Unit> {

    // Handed the composer and changed flags below, as the compiled form of a composable lambda.
    private val content: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0x0B keeps the change bits; a result of 2 means no input changed, so with a
        // skipping composer the earlier output is kept. For example changed = 2 gives 2 and skips,
        // while changed = 3 gives 3 and the body runs.
        if (changed and 0x0B == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Start and end are each guarded by isTraceInProgress; the key -1435669305 is the same one
        // DisclosureDialogSurface passes to composableLambda for this content.
        if (isTraceInProgress()) {
            traceEventStart(
                -1435669305,
                changed,
                -1,
                "com.evtelix.app.ui.components.ProminentAccessibilityDisclosureDialog.<anonymous>.<anonymous> (ProminentAccessibilityDisclosureDialog.kt:53)"
            )
        }

        (content as (Composer, Int) -> Unit)(composer, changed)

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    @Composable
    private fun Content() {
        val outerModifier = Modifier.fillMaxWidth().padding(22.dp)
        // Each callback goes to exactly one button: onOpenPrivacyPolicy to the text button in the scroll
        // area, onAccept to the filled button, and onDismiss to the text button under it.

        // Outer column holding the header, the scrollable points and the actions
        val arrangement = Arrangement.Top
        Column(outerModifier, verticalArrangement = arrangement) {

        // Header: icon badge, title and summary
        val innerModifier = Modifier.fillMaxWidth()
        val innerHorizontalAlignment = Alignment.CenterHorizontally

        Column(innerModifier, arrangement, innerHorizontalAlignment) {
        val iconBoxModifier = Modifier.size(54.dp)
        val iconContainerShape = CircleShape
        val iconContainerModifier = iconBoxModifier.background(colorScheme.primary, iconContainerShape)

        val center = Alignment.Center
        // The 28 dp icon sits centered in a 54 dp primary-filled circle, leaving 13 dp on each
        // side; its null content description gives screen readers no label for it.
        Box(iconContainerModifier, contentAlignment = center) {
        Icon(
            Icons.Filled.VerifiedUser,
            null,
            Modifier.size(28.dp),
            colorScheme.onPrimary
        )
        }
        Spacer(Modifier.height(14.dp))

        // The explicit fontSize and fontWeight override titleLarge's values, so the title renders
        // at 18 sp bold whatever the theme's typography says; the summary below does the same with
        // 12 sp and a 16 sp line height.
        Text(
            stringResource(R.string.perm_accessibility_disclosure_title),
            color = colorScheme.onSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(Modifier.height(6.dp))

        Text(
            stringResource(R.string.perm_accessibility_disclosure_summary),
            color = colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            style = MaterialTheme.typography.bodyMedium
        )
        }

        Spacer(Modifier.height(14.dp))

        // Scrollable list of disclosure points, weighted without filling
        // A Column measures unweighted children first and gives weighted ones the height that is
        // left. Only the points scroll, and the header and actions keep their size when the text
        // is taller than the dialog.
        val scrollModifier = Modifier.weight(1.0f, fill = false).verticalScroll(scrollState)

        Column(scrollModifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Points appear in a fixed order: purpose, data, privacy. Each row pairs one icon with its
        // own title and description strings.
        DisclosurePointRow(
            Icons.Filled.Lightbulb,
            stringResource(R.string.perm_accessibility_disclosure_purpose_title),
            stringResource(R.string.perm_accessibility_disclosure_purpose_desc)
        )

        DisclosurePointRow(
            Icons.Filled.Storage,
            stringResource(R.string.perm_accessibility_disclosure_data_title),
            stringResource(R.string.perm_accessibility_disclosure_data_desc)
        )

        DisclosurePointRow(
            Icons.Filled.PrivacyTip,
            stringResource(R.string.perm_accessibility_disclosure_privacy_title),
            stringResource(R.string.perm_accessibility_disclosure_privacy_desc)
        )

        // The policy link is the last child of the scroll area, after the three points, so when
        // the text overflows it is reached only by scrolling; its label gets the same color
        // scheme.
        TextButton(
            onOpenPrivacyPolicy,
            Modifier.fillMaxWidth(),
            content = { PolicyButtonContent(colorScheme)(this) }
        )
        }

        Spacer(Modifier.height(16.dp))

        // Action buttons
        val actionModifier = Modifier.fillMaxWidth()
        Column(actionModifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {

        val agreeButtonModifier = Modifier.fillMaxWidth().height(48.dp)
        // Accept uses primary and onPrimary, the same pair as the header badge; the cancel button
        // below keeps TextButton's default colors and sets only its label color.
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor = colorScheme.primary,
            contentColor = colorScheme.onPrimary
        )
        val buttonContentShape = RoundedCornerShape(14.dp)

        // The label comes from ComposeLambdaHolder.lambda, called with this button's RowScope, the
        // current composer and 0 as its changed flags.
        Button(
            onAccept,
            agreeButtonModifier,
            shape = buttonContentShape,
            colors = buttonColors,
            content = { ComposeLambdaHolder.lambda(this, currentComposer, 0) }
        )

        // Both buttons share a 14 dp corner radius but differ in height, 48 dp for accept and 44
        // dp for cancel, with 8 dp between them.
        val cancelButtonShape = RoundedCornerShape(14.dp)
        val cancelButtonModifier = Modifier.fillMaxWidth().height(44.dp)

        TextButton(
            onDismiss,
            cancelButtonModifier,
            shape = cancelButtonShape,
            content = { DisclosureCancelButtonContent(colorScheme)(this) }
        )
        }
        }
    }
}
