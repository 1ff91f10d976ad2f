/*
 * Holds two composable lambda instances that are created once when the class loads and then
 * shared. confirmButton forwards its composer and flags to EmptyAppBudgetContent and returns Unit;
 * notNowText wraps NotNowTextContent directly.
 */
package app.ui.tabs;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BudgetComposableLambdas {

    public static final ComposableLambda confirmButton = ComposableLambdaKt.composableLambdaInstance(909190216, false, (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (c, f) -> { EmptyAppBudgetContent.INSTANCE.invoke(c, f); return kotlin.Unit.INSTANCE; });

    public static final ComposableLambda notNowText = ComposableLambdaKt.composableLambdaInstance(171176105, false, NotNowTextContent.INSTANCE);
}
