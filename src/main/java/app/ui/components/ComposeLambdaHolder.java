package app.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaHolder {
    /**
     * The Kotlin composable lambda is already a composable lambda instance (the Compose compiler
     * wraps it), so it is kept as it is and keeps its identity.
     */
    public static final ComposableLambda lambda = (ComposableLambda) (Object) AcceptButtonLabelKt.getAcceptButtonLabel();
}
