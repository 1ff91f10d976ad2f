package app.ui.main;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolderThree {
    /**
     * Each of the three lambdas is created once per class load and keeps its own fixed key, so
     * compositions reuse the same instances.
     */
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(1492777824, false, HolderThreeContent.FIRST);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(1616486389, false, HolderThreeContent.SECOND);
    public static final ComposableLambda thirdLambda = ComposableLambdaKt.composableLambdaInstance(2029392596, false, HolderThreeContent.THIRD);
}
