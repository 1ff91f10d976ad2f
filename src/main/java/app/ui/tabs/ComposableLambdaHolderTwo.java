package app.ui.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderTwo {
    /**
     * Built once at class load; every use shares this one instance.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1191170675, false, GrantButtonLabel.instance);
}
