/*
 * Supplies a lazy list's items to layout and composition. The item count and content types come
 * from the builder. Keys come first from a key-to-index map and fall back to the builder. Each
 * item's content is composed inside a restart group and passed to a saveable helper with the list
 * state's saveableStateHolder. Equality and hashing look only at the builder, so two providers
 * over one builder are interchangeable.
 */
package app.lazylist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;

import app.animation.ItemContentLambda;
import app.coroutines.CoroutineHelpers;
import app.ui.util.ItemMapper;
import app.ui.util.ItemsProvider;
import app.ui.util.KeyIndexMap;

public final class LazyListItemProviderImpl implements ItemsProvider {
    public final LazyListState state;
    public final LazyListBuilder builder;
    public final IntervalList intervals;
    public final ItemMapper itemsProvider;

    public LazyListItemProviderImpl(LazyListState lazyListState, LazyListBuilder builder, IntervalList intervals, KeyIndexMap keyIndexMap) {
        this.state = lazyListState;
        this.builder = builder;
        this.intervals = intervals;
        // The KeyIndexMap serves both lookups, from index to key in getKey and from key to index
        // in getIndex.
        this.itemsProvider = keyIndexMap;
    }

    @Override // app.ui.util.ItemsProvider
    public final int getItemCount() {
        // The count is the total size of the builder's interval list, and each item call adds 1.
        return this.builder.intervals().size;
    }

    @Override // app.ui.util.ItemsProvider
    public final Object getKey(int i) {
        Object findKey = this.itemsProvider.findKey(i);
        // A null from the map means it holds no key for that index, so the builder supplies the
        // key instead.
        return findKey == null ? this.builder.getKey(i) : findKey;
    }

    @Override // app.ui.util.ItemsProvider
    public final int getIndex(Object obj) {
        // Index lookup uses only the map and has no fallback to the builder.
        return this.itemsProvider.findIndex(obj);
    }

    @Override // app.ui.util.ItemsProvider
    public final Object getContentType(int i) {
        return this.builder.getContentType(i);
    }

    @Override // app.ui.util.ItemsProvider
    public final void Item(final int i, final Object obj, Composer composer, final int i2) {
        // The restart group lets Compose re-run just this call. Everything it composes must sit
        // between startRestartGroup and endRestartGroup.
        Composer startRestartGroup = composer.startRestartGroup(-462424778);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-462424778, i2, -1, "androidx.compose.foundation.lazy.LazyListItemProviderImpl.Item (LazyListItemProvider.kt:75)");
        }
        // The item's content is wrapped in a composable lambda bound to this provider and index i.
        // That lambda is passed with key obj, the index and the state's saveableStateHolder to the
        // saveable helper.
        CoroutineHelpers.saveableItem(obj, i, this.state.saveableStateHolder, ComposableLambdaKt.composableLambda(startRestartGroup, -824725566, true, new ItemContentLambda(this, i, 1)), startRestartGroup, ((i2 << 3) & 112) | 3592);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // endRestartGroup returns null when nothing read in this scope can change. Otherwise the
        // lambda registered here carries the same index, key and flags so that Item can run again.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeActionLambda(this, i, obj, i2, 0));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyListItemProviderImpl)) {
            return false;
        }
        // Only the builder is compared, and the state, the intervals and the key map are ignored.
        return Intrinsics.areEqual(this.builder, ((LazyListItemProviderImpl) obj).builder);
    }

    @Override
    public final int hashCode() {
        return this.builder.hashCode();
    }
}
