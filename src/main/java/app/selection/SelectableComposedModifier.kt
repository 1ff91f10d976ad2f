/*
 * Implements, directly against the Composer, the composed-modifier factory for a selectable item.
 * It opens a replaceable group, optionally emits a trace section, remembers an interaction source,
 * reads LocalIndication and builds the modifier through SelectableModifiers.selectable. Group
 * starts and ends, and trace start and end, must stay paired and nested in this order.
 */
package app.selection

import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import app.compose.ComposeSteps

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Composed factory of [SelectableModifiers.selectable]: remembers an interaction source and uses
 * the indication of the current composition.
 */
class SelectableComposedModifier(
    val selected: Boolean,
    val enabled: Boolean,
    val role: Role?,
    val onClick: () -> Unit
) : (Modifier, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composed: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        composer.startReplaceableGroup(-2124609672)
        if (isTraceInProgress()) {
            traceEventStart(
                -2124609672,
                changed,
                -1,
                "androidx.compose.foundation.selection.selectable.<anonymous> (Selectable.kt:68)"
            )
        }
        composer.startReplaceableGroup(-492369756)
        val remembered = composer.rememberedValue()
        // On first composition the slot holds Composer.Empty, so the source comes from
        // ComposeSteps.rememberInteractionSource; later compositions reuse whatever the slot
        // returns.
        val interactionSource = if (remembered === Composer.Empty) ComposeSteps.rememberInteractionSource(composer) else remembered
        composer.endReplaceableGroup()
        val indication = composer.consume(LocalIndication)
        // Built on the bare Modifier rather than on the composed receiver, which is left unused.
        val result = SelectableModifiers.selectable(
            Modifier,
            selected,
            interactionSource as MutableInteractionSource,
            indication,
            enabled,
            role,
            onClick
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group opened with key -2124609672; the inner remember group is already
        // closed at this point.
        composer.endReplaceableGroup()
        return result
    }
}
