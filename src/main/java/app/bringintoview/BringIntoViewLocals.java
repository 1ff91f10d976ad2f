/*
 * Holds the modifier local under which BringIntoViewRequesterNode provides itself; a read with no
 * provider yields BringIntoViewLocalDefault.DEFAULT.
 */
package app.bringintoview;

import androidx.compose.ui.modifier.ModifierLocalKt;
import androidx.compose.ui.modifier.ProvidableModifierLocal;

public abstract class BringIntoViewLocals {
    public static final ProvidableModifierLocal bringIntoViewLocal =
            ModifierLocalKt.modifierLocalOf(BringIntoViewLocalDefault.DEFAULT);
}
