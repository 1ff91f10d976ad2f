package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    /**
     * The key passed here has to stay the same so the shared lambda keeps its identity.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-839225701, false, AcceptButtonLabel.instance);
}
