/*
 * Holds one shared composable lambda that renders BuyTokensButtonLabel; it is created when the
 * class loads.
 */
package overlay;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BuyTokensButtonLambda {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(623333936, false, BuyTokensButtonLabel.INSTANCE);
}
