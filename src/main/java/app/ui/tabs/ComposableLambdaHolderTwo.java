/*
 * Holds one shared, untracked RowScope composable lambda, created at class load, that calls the
 * GrantButtonLabel singleton with the given row scope and 0 as its changed flags.
 */
package app.ui.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdaHolderTwo {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1191170675, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { GrantButtonLabel.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
}
