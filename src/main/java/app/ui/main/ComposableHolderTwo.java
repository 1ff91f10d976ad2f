package app.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolderTwo {
    /**
     * A static field means every composition reuses this one lambda instance and key.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(988200476, false, HolderTwoContent.INSTANCE);
}
