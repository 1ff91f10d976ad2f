package app.zen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each composable body is wrapped once and shared, so recomposition reuses the same instance
 * instead of allocating one per call. The integer is the key Compose uses to tell these lambdas
 * apart; keep each key unique and unchanged.
 */
public abstract class ComposableSingletons {

    /**
     * false marks the lambda untracked. Every body here is a shared singleton instance, so each
     * lambda carries no captured state.
     */
    public static final ComposableLambda lambda01 = ComposableLambdaKt.composableLambdaInstance(-691242836, false, ConfirmButtonLabel.instance);

    public static final ComposableLambda lambda02 = ComposableLambdaKt.composableLambdaInstance(-2147004613, false, ZenWarningCancelTextButton.INSTANCE);

    public static final ComposableLambda lambda03 = ComposableLambdaKt.composableLambdaInstance(-314261312, false, ZenCriticalWarningTitleText.INSTANCE);

    public static final ComposableLambda lambda04 = ComposableLambdaKt.composableLambdaInstance(-1563729539, false, ZenAnticheatBurnButton.INSTANCE);

    public static final ComposableLambda lambda05 = ComposableLambdaKt.composableLambdaInstance(-292923252, false, ZenWarningCancelTextButtonAlt.INSTANCE);

    public static final ComposableLambda lambda06 = ComposableLambdaKt.composableLambdaInstance(-1258717295, false, ZenAnticheatTitleText.INSTANCE);

    /**
     * The close, hour-plus and hour-minus icons, including the Alt variants, are separate
     * instances with their own keys and are not interchangeable.
     */
    public static final ComposableLambda lambda07 = ComposableLambdaKt.composableLambdaInstance(-1755074524, false, ZenDialogIconLambda.closeIcon);

    public static final ComposableLambda lambda08 = ComposableLambdaKt.composableLambdaInstance(-289081357, false, ZenUnlockWithProButton.INSTANCE);

    public static final ComposableLambda lambda09 = ComposableLambdaKt.composableLambdaInstance(639682746, false, ZenDialogIconLambda.hourPlusIconAlt);

    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-650873053, false, ZenDialogIconLambda.hourPlusIcon);

    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1204963357, false, ZenDialogIconLambda.hourMinusIcon);

    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-183537652, false, ZenDialogIconLambda.hourMinusIconAlt);

    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(47531219, false, SaveButtonLabelLambda.SaveLabel);

    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-1743838114, false, ZenAddAppConfirmText.instance);

    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(236818287, false, ZenAddAppDismissText.instance);

    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(1868231626, false, ZenAddAppTitleText.INSTANCE);
}
