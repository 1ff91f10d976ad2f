package app.ui.companion;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Holds a composable lambda as a shared instance. */
public abstract class CompanionComposables {
    /**
     * Created once, so every composition reuses one lambda instance under this fixed key.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1571440994, false, CompanionInteropKt.getCloseButtonLabel());
}
