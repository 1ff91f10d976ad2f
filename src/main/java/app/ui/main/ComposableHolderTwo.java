package app.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposableHolderTwo {
    /**
     * The privacy policy's close button label. A static field means every composition reuses this
     * one lambda instance and key.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(988200476, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { PrivacyPolicyCloseLabel.INSTANCE.invoke(composer, 0); return Unit.INSTANCE; });
}
