package app.ui.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PaywallComposableLambdas {

    /**
     * Shared composable lambdas that capture nothing. Each is built once, and its key stays fixed
     * across compositions.
     */
    public static final ComposableLambda analyticsTabSpacer = ComposableLambdaKt.composableLambdaInstance(1387552472, false, AnalyticsTabSpacer.instance);

    public static final ComposableLambda spacerItem = ComposableLambdaKt.composableLambdaInstance(37142362, false, SpacerItemContent.INSTANCE);

    public static final ComposableLambda supporterBadge = ComposableLambdaKt.composableLambdaInstance(1772484354, false, SupporterBadgeLambda.INSTANCE);

    public static final ComposableLambda buttonText = ComposableLambdaKt.composableLambdaInstance(-1267442474, false, ButtonTextLambda.INSTANCE);

    public static final ComposableLambda lockNowLabel = ComposableLambdaKt.composableLambdaInstance(-1717202633, false, LockNowLabel.INSTANCE);
}
