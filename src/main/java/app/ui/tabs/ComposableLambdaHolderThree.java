package app.ui.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderThree {
    /**
     * A single shared instance, created once at class load and never rebuilt.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(30480232, false, ZenCardButtonLabel.INSTANCE);
}
