package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Clickable modifiers that the shrinker merged into one class. In the masked forms a set bit
 * takes the default for that argument.
 */
object b_2 {

    /**
     * Clickable with an interaction source and indication; bit 4 of [defaults] enables it,
     * bit 16 drops the role.
     */
    @JvmStatic
    fun b(
        modifier: Modifier,
        interactionSource: Any?,
        indication: Any?,
        enabled: Boolean,
        role: Any?,
        onClick: () -> Unit,
        defaults: Int
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource as MutableInteractionSource?,
        indication = indication as Indication?,
        enabled = if (defaults and 4 != 0) true else enabled,
        role = if (defaults and 16 != 0) null else role as Role?,
        onClick = onClick
    )

    /** Clickable; bit 1 of [defaults] enables it. */
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClick = onClick)
}
