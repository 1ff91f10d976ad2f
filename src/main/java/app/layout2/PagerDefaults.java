/*
 * Shared pager defaults: a static initializer builds one config, snapping and fling object per
 * class load, and rememberPagerState creates or restores a PagerState inside composition. That
 * function opens a replaceable group, picks a saver from PagerState.Companion.kind, remembers an
 * initializer keyed on its inputs, and passes both to rememberSaveable before closing the group;
 * each start call must stay paired with its end call.
 */
package app.layout2;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.unit.Dp;

import canvas.CanvasSaverHolder;
import kotlin.jvm.functions.Function0;
import app.lazylist.EmptyMeasureResult;
import lazylist.ListSaverHolder;

public abstract class PagerDefaults {
    public static final ZenSchedule DefaultConfig;
    public static final PagerSnapping DefaultSnapping;
    public static final PagerFling DefaultFling;
    public static final float TabHeight = 56.0f;

    static {
        // Runs once when the class loads, so every caller shares the same default instances; only
        // easing and orientation are given real values, and the other config arguments are zero,
        // null or false.
        Easing easing = EasingKt.getFastOutSlowInEasing();
        Orientation orientation = Orientation.Horizontal;
        EmptyMeasureResult IntegerRange = new EmptyMeasureResult(2);
        DefaultConfig = new ZenSchedule(easing, 0, 0, 0, orientation, 0, 0, 0, null, null, 0.0F, 0, false, IntegerRange, false);
        DefaultSnapping = new PagerSnapping();
        DefaultFling = new PagerFling(0);
    }

    public static final PagerState rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changed) {
        composer.startReplaceableGroup(-1210768637);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1210768637, changed, -1, "androidx.compose.foundation.pager.rememberPagerState (PagerState.kt:79)");
        }
        Object[] inputs = new Object[0];
        Saver saver;
        // The saver depends on which class the shared companion holder stands for
        switch (PagerState.Companion.kind) {
            // Any kind other than 13 or 15 falls through to PagerState.SAVER.
            case 13:
                saver = ListSaverHolder.SAVER;
                break;
            case 15:
                saver = CanvasSaverHolder.SAVER;
                break;
            default:
                saver = PagerState.SAVER;
                break;
        }
        composer.startReplaceableGroup(1614659192);
        // changed(0.0F) always compares the same constant, so after the first pass only a new
        // initialPage or a different pageCount instance rebuilds the initializer.
        boolean invalid = composer.changed(initialPage) | composer.changed(0.0F) | composer.changedInstance(pageCount);
        Object init = composer.rememberedValue();
        if (invalid || init == Composer.Companion.getEmpty()) {
            init = new PagerStateInitializer(initialPage, 0.0F, pageCount);
            composer.updateRememberedValue(init);
        }
        Function0<Object> initializer = (Function0<Object>) init;
        composer.endReplaceableGroup();
        // inputs is empty, so the saveable value is created once and then kept or restored; a
        // later change of initialPage does not move an existing state.
        PagerState pagerState = (PagerState) RememberSaveableKt.rememberSaveable(inputs, saver, null, initializer, composer, 72, 4);
        // Set on every composition so that even a restored state reads the current pageCount
        // lambda.
        pagerState.pageCountState.setValue(pageCount);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return pagerState;
    }
}
