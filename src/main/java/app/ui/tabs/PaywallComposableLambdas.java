/*
 * Holds composable lambda instances shared by the tab and paywall screens, each created once at
 * class load under a fixed key. analyticsTabSpacer takes the lambda returned by
 * AnalyticsTabSpacer's getInstance. Every other entry forwards to a content object or function and
 * returns Unit.
 */
package app.ui.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class PaywallComposableLambdas {

    public static final ComposableLambda analyticsTabSpacer = ComposableLambdaKt.composableLambdaInstance(1387552472, false, AnalyticsTabSpacer.INSTANCE.getInstance());

    /**
     * All four forwarding lambdas here pass 0 as the flags argument whatever value they receive.
     * spacerItem, buttonText and lockNowLabel also forward their scope.
     */
    public static final ComposableLambda spacerItem = ComposableLambdaKt.composableLambdaInstance(37142362, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> { SpacerItemContent.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda supporterBadge = ComposableLambdaKt.composableLambdaInstance(1772484354, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { SupporterBadgeIconKt.SupporterBadgeIcon(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda buttonText = ComposableLambdaKt.composableLambdaInstance(-1267442474, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { UnlockProButtonLabel.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda lockNowLabel = ComposableLambdaKt.composableLambdaInstance(-1717202633, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { LockNowLabel.INSTANCE.invoke(scope, composer, 0); return Unit.INSTANCE; });
}
