/*
 * Contract for turning a Modifier and an Alignment into an aligned Modifier.
 */
package app.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public interface ModifierAligner {
    Modifier alignModifier(Modifier modifier, Alignment alignment);
}
