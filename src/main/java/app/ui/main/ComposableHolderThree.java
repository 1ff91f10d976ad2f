package app.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposableHolderThree {
    /**
     * The settings dialog's pieces: its empty confirm button, and the companion name field's label
     * and placeholder. Each of the three lambdas is created once per class load and keeps its own
     * fixed key, so compositions reuse the same instances.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1492777824, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> Unit.INSTANCE);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1616486389, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SettingsItemsKt.CompanionNameLabel(composer, 0); return Unit.INSTANCE; });
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(2029392596, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SettingsItemsKt.CompanionNamePlaceholder(composer, 0); return Unit.INSTANCE; });
}
