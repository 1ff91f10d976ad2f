/*
 * Keeps each Compose content block listed here as a static ComposableLambda, so each is built once
 * when the class loads and the same instance is reused on every recomposition. Fields are set up
 * in declaration order, and several of them wrap blocks taken from other holder objects instead of
 * inline lambdas.
 */
package app.zen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ComposableSingletons {

    /**
     * The first argument is the key the Compose runtime uses to identify the lambda, and false
     * marks it as not tracked. This block takes three arguments so it can run inside a RowScope
     * and pass that scope on; it ignores the incoming changed flags and passes 0 down.
     */
    public static final ComposableLambda confirmLabel = ComposableLambdaKt.composableLambdaInstance(-691242836, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { ConfirmButtonLabelKt.ConfirmButtonLabel(scope, composer, 0); return Unit.INSTANCE; });

    /**
     * Two-argument blocks like this one take only the Composer and the changed flags; each ignores
     * the flags and calls its label function with 0.
     */
    public static final ComposableLambda cancelLabel = ComposableLambdaKt.composableLambdaInstance(-2147004613, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenWarningCancelTextButtonKt.ZenWarningCancelTextButton(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda criticalWarningTitle = ComposableLambdaKt.composableLambdaInstance(-314261312, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenCriticalWarningTitleTextKt.ZenCriticalWarningTitleText(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda burnLabel = ComposableLambdaKt.composableLambdaInstance(-1563729539, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenAnticheatBurnButtonKt.ZenAnticheatBurnButton(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda cancelLabelAlt = ComposableLambdaKt.composableLambdaInstance(-292923252, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenWarningCancelTextButtonAltKt.ZenWarningCancelTextButtonAlt(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda anticheatTitle = ComposableLambdaKt.composableLambdaInstance(-1258717295, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenAnticheatTitleTextKt.ZenAnticheatTitleText(composer, 0); return Unit.INSTANCE; });

    /**
     * Here the block comes from ZenDialogIconLambda.INSTANCE, so that object is set up and its
     * getter runs while this class's static fields are initialised.
     */
    public static final ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(-1755074524, false, ZenDialogIconLambda.INSTANCE.getCloseIcon());

    public static final ComposableLambda unlockWithProLabel = ComposableLambdaKt.composableLambdaInstance(-289081357, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenUnlockWithProButtonKt.ZenUnlockWithProButton(composer, 0); return Unit.INSTANCE; });

    public static final ComposableLambda hourPlusIconAlt = ComposableLambdaKt.composableLambdaInstance(639682746, false, ZenDialogIconLambda.INSTANCE.getHourPlusIconAlt());

    public static final ComposableLambda hourPlusIcon = ComposableLambdaKt.composableLambdaInstance(-650873053, false, ZenDialogIconLambda.INSTANCE.getHourPlusIcon());

    public static final ComposableLambda hourMinusIcon = ComposableLambdaKt.composableLambdaInstance(-1204963357, false, ZenDialogIconLambda.INSTANCE.getHourMinusIcon());

    public static final ComposableLambda hourMinusIconAlt = ComposableLambdaKt.composableLambdaInstance(-183537652, false, ZenDialogIconLambda.INSTANCE.getHourMinusIconAlt());

    /**
     * Same pattern, with the block supplied by SaveButtonLabelLambda.INSTANCE instead of an inline
     * lambda.
     */
    public static final ComposableLambda saveLabel = ComposableLambdaKt.composableLambdaInstance(47531219, false, SaveButtonLabelLambda.INSTANCE.getSaveLabel());

    /**
     * The block comes from a top-level getter of ZenAddAppConfirmTextKt, read once here when the
     * class loads.
     */
    public static final ComposableLambda addAppConfirmLabel = ComposableLambdaKt.composableLambdaInstance(-1743838114, false, ZenAddAppConfirmTextKt.getZenAddAppConfirmText());

    public static final ComposableLambda addAppDismissLabel = ComposableLambdaKt.composableLambdaInstance(236818287, false, ZenAddAppDismissTextKt.getZenAddAppDismissText());

    /**
     * An inline block again, which calls the title function with zero changed flags.
     */
    public static final ComposableLambda addAppTitle = ComposableLambdaKt.composableLambdaInstance(1868231626, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { ZenAddAppTitleTextKt.ZenAddAppTitleText(composer, 0); return Unit.INSTANCE; });
}
