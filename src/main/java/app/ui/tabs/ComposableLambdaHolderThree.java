/*
 * Holds one shared, untracked RowScope composable lambda, created at class load, that draws
 * ZenActiveButtonLabel in the given row scope and passes 0 as its changed flags.
 */
package app.ui.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdaHolderThree {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(30480232, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ZenCardButtonLabelKt.ZenActiveButtonLabel(scope, composer, 0); return Unit.INSTANCE; });
}
