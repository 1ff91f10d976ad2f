/*
 * Adapts pager content to a lazy layout: the item count and fallback keys come from the interval
 * content, key-to-index lookups come from the item source, and each page is composed inside a
 * pinnable wrapper tied to the pager state's pinned list.
 */
package app.layout2;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.internal.Intrinsics;
import app.lazylist.LazyIntervalContent;

import animation.PagerItemLambda;
import kotlin.jvm.functions.Function2;
import lazylayout.DotPlaceholder;
import lazylayout.LazyItemProvider;
import lazylayout.LazyItemSource;
import app.lazylist.ComposeActionLambda;

public final class PagerItemProvider implements LazyItemProvider {
    public final PlanStore pagerState;
    public final LazyIntervalContent pager;
    public final LazyItemSource itemProvider;

    public PagerItemProvider(PlanStore pagerState, BoxPolicy pager, DotPlaceholder itemProvider) {
        this.pagerState = pagerState;
        this.pager = pager;
        this.itemProvider = itemProvider;
    }

    @Override
    public int getItemCount() {
        return this.pager.intervals().b;
    }

    @Override
    public Object getItemKey(int index) {
        // The item source's key wins and a null falls back to the interval content's key, while
        // getIndexOf asks only the item source.
        Object key = this.itemProvider.getKey(index);
        return key == null ? this.pager.getKey(index) : key;
    }

    @Override
    public int getIndexOf(Object key) {
        return this.itemProvider.getIndex(key);
    }

    @Override
    public void RenderItem(int index, Object key, Composer composer, int stableKey) {
        Composer restarted = composer.startRestartGroup(-1201380429);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1201380429, stableKey, -1, "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item (LazyLayoutPager.kt:195)");
        }
        // (stableKey << 3) & 112 moves the caller's change bits for index, held under mask 14,
        // into the slot index occupies in the callee, mask 112.
        LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, this.pagerState.pinnedItems, (Function2) ComposableLambdaKt.composableLambda(restarted, 1142237095, true, new PagerItemLambda(this, index, 3)), restarted, (stableKey << 3) & 112 | 3592);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this group read state; the registered lambda lets Compose rerun
        // RenderItem alone with the same index, key and flags.
        ScopeUpdateScope scope = restarted.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeActionLambda(this, index, key, stableKey, 2));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PagerItemProvider)) {
            return false;
        }
        PagerItemProvider pagerItemProvider = (PagerItemProvider) other;
        // Equality and hashCode use only pager, so two providers over equal content compare equal
        // even with different pager states or item sources.
        return Intrinsics.areEqual(this.pager, pagerItemProvider.pager);
    }

    @Override
    public int hashCode() {
        return this.pager.hashCode();
    }
}
