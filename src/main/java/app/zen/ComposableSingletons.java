package app.zen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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
    public static final ComposableLambda lambda01 = ComposableLambdaKt.composableLambdaInstance(-691242836, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ConfirmButtonLabelKt.ConfirmButtonLabel(scope, composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda lambda02 = ComposableLambdaKt.composableLambdaInstance(-2147004613, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenWarningCancelTextButtonKt.ZenWarningCancelTextButton(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda lambda03 = ComposableLambdaKt.composableLambdaInstance(-314261312, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenCriticalWarningTitleTextKt.ZenCriticalWarningTitleText(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda lambda04 = ComposableLambdaKt.composableLambdaInstance(-1563729539, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenAnticheatBurnButtonKt.ZenAnticheatBurnButton(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda lambda05 = ComposableLambdaKt.composableLambdaInstance(-292923252, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenWarningCancelTextButtonAltKt.ZenWarningCancelTextButtonAlt(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda lambda06 = ComposableLambdaKt.composableLambdaInstance(-1258717295, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenAnticheatTitleTextKt.ZenAnticheatTitleText(composer, 0); return Unit.INSTANCE; });

    /**
     * The close, hour-plus and hour-minus icons, including the Alt variants, are separate
     * instances with their own keys and are not interchangeable.
     */
    public static final ComposableLambda lambda07 = ComposableLambdaKt.composableLambdaInstance(-1755074524, false, ZenDialogIconLambda.INSTANCE.getCloseIcon());

    public static final ComposableLambda lambda08 = ComposableLambdaKt.composableLambdaInstance(-289081357, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenUnlockWithProButtonKt.ZenUnlockWithProButton(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda lambda09 = ComposableLambdaKt.composableLambdaInstance(639682746, false, ZenDialogIconLambda.INSTANCE.getHourPlusIconAlt());

    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-650873053, false, ZenDialogIconLambda.INSTANCE.getHourPlusIcon());

    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-1204963357, false, ZenDialogIconLambda.INSTANCE.getHourMinusIcon());

    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-183537652, false, ZenDialogIconLambda.INSTANCE.getHourMinusIconAlt());

    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(47531219, false, SaveButtonLabelLambda.INSTANCE.getSaveLabel());

    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(-1743838114, false, ZenAddAppConfirmTextKt.getZenAddAppConfirmText());

    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(236818287, false, ZenAddAppDismissTextKt.getZenAddAppDismissText());

    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(1868231626, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenAddAppTitleTextKt.ZenAddAppTitleText(composer, 0); return Unit.INSTANCE; });
}
