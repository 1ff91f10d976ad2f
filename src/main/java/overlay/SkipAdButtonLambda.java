/*
 * Holds one shared composable lambda that renders SkipAdButtonLabel; it is created once when the
 * class loads.
 */
package overlay;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SkipAdButtonLambda {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-785522556, false, SkipAdButtonLabel.INSTANCE);
}
