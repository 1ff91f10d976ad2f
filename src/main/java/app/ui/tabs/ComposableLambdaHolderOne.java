/*
 * Holds two shared, untracked composable lambdas that are built once when the class loads. One
 * draws SupporterBadge with no receiver, and the other draws PaywallButtonLabelSlot inside a
 * RowScope slot.
 */
package app.ui.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposableLambdaHolderOne {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        // Both lambdas ignore the changed flags they receive and pass 0 to the composable they
        // draw. That composable must therefore work out for itself whether its inputs changed.
        Function2<Composer, Integer, Unit> lambdaInstance = (composer, changed) -> { SupporterBadgeKt.SupporterBadge(composer, 0); return Unit.INSTANCE; };
        firstLambda = ComposableLambdaKt.composableLambdaInstance(1725741208, false, lambdaInstance);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-1135803787, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { PaywallButtonLabelSlotKt.PaywallButtonLabelSlot(scope, composer, 0); return Unit.INSTANCE; });
    }
}
