/*
 * Holds the card's arguments and passes them to MissingPermissionsCard when invoked, so that call
 * can be handed over as a composable lambda.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MissingPermissionsCardWrapper(
    private val accessibilityEnabled: Boolean,
    private val overlayGranted: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        MissingPermissionsCard(accessibilityEnabled, overlayGranted, onClick, modifier)
}
