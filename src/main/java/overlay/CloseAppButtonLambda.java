/*
 * Holds one shared composable lambda for the close-app button label. It adapts CloseAppButtonLabel
 * to a Function3 over RowScope, Composer and change flags, and OverlayBudgetBodyKt passes it to
 * Button as the content.
 */
package overlay;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CloseAppButtonLambda {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1907450347, false,
            (kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (row, composer, changed) -> {
                CloseAppButtonLabel.INSTANCE.invoke(row, composer, changed);
                // Compose expects a Unit result from the Function3, so the adapter returns
                // Unit.INSTANCE after the call to the label.
                return kotlin.Unit.INSTANCE;
            });
}
