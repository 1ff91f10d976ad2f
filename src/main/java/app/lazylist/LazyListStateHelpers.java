/*
 * Supplies defaults for lazy lists and a composable that creates a LazyListState once and keeps it
 * across recomposition and saved-state restoration. LazyListState.Companion.kind selects the
 * saver. The factory for the initial state is cached in the composer and rebuilt when the first
 * index changes. rememberSaveable uses the saver and the factory to restore or build the state.
 */
package app.lazylist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.unit.Dp;

import kotlin.collections.EmptyList;
import app.companion.canvas.ScrollStateHolder;
import kotlin.jvm.functions.Function0;
import app.layout2.ScrollSaver;
import androidx.compose.foundation.gestures.Orientation;

public abstract class LazyListStateHelpers {
    public static final float DefaultSpacing;
    public static final ListConfig DefaultConfig;

    /**
     * i2 is a defaults mask. When its lowest bit is set, i counts as omitted and becomes 0.
     */
    public static final LazyListState rememberLazyListState(int i, Composer composer, int i2) {
        Saver lazyListValueSaver;
        composer.startReplaceableGroup(1470655220);
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1470655220, 0, -1, "androidx.compose.foundation.lazy.rememberLazyListState (LazyListState.kt:77)");
        }
        // With an empty inputs array, rememberSaveable never resets the stored state because of
        // input changes.
        Object[] objArr = new Object[0];
        // Kind 13 selects LazyListState.VALUE_SAVER and kind 15 selects ScrollStateHolder.SAVER.
        // Every other kind falls back to ScrollSaver.DEFAULT_SAVER.
        switch (LazyListState.Companion.kind) {
            case 13:
                lazyListValueSaver = LazyListState.VALUE_SAVER;
                break;
            case 15:
                lazyListValueSaver = ScrollStateHolder.SAVER;
                break;
            default:
                lazyListValueSaver = ScrollSaver.DEFAULT_SAVER;
                break;
        }
        composer.startReplaceableGroup(2079514038);
        // The factory is rebuilt when i differs from the previous composition, or when the slot is
        // still empty on first composition.
        boolean changed = composer.changed(i) | composer.changed(0);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            Object valueFactoryLambda = new ValueFactoryLambda(i, 0, 0);
            composer.updateRememberedValue(valueFactoryLambda);
            rememberedValue = valueFactoryLambda;
        }
        composer.endReplaceableGroup();
        // rememberSaveable calls the factory only when it has no saved value to restore, so a
        // changed i does not move a state that already exists.
        LazyListState lazyListState = (LazyListState) RememberSaveableKt.rememberSaveable(objArr, lazyListValueSaver, null, (Function0<Object>) rememberedValue, composer, 72, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lazyListState;
    }

    static {
        // The default configuration starts from the empty measure result, an empty list of visible
        // items and a vertical orientation, with zero, false or null in its other slots.
        DefaultSpacing = 1.0f;
        EmptyMeasureResult result = new EmptyMeasureResult(0);
        EmptyList visibleItems = EmptyList.INSTANCE;
        Orientation orientation = Orientation.Vertical;
        DefaultConfig = new ListConfig(null, 0, false, 0.0F, result, 0.0F, false, visibleItems, 0, 0, 0, orientation, 0, 0);
    }
}
