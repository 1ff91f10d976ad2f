/*
 * Holds one composable lambda instance around UnlockButtonLambda.content, created once when the
 * class loads.
 */
package app.locker;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1272333342, false, UnlockButtonLambda.content);
}
