package p

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A source of interactions (presses, focus, hover) that can also emit them. */
typealias n_2 = MutableInteractionSource
