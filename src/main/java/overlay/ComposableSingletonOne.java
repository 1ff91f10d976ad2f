package overlay;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletonOne {
    /**
     * The lambda is created once when the class loads, so every composition reuses the same
     * instance. false means it is not tracked.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1907450347, false, CloseAppButtonLabel.INSTANCE);
}
