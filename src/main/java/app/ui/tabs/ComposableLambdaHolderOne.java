package app.ui.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolderOne {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        SupporterBadge lambdaInstance = SupporterBadge.INSTANCE;
        // Both lambdas are built once when the class loads and are shared by every caller. false
        // leaves them untracked.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(1725741208, false, lambdaInstance);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(-1135803787, false, PaywallButtonLabelSlot.INSTANCE);
    }
}
