/*
 * Composes one pager page. Unless Compose lets it skip, it passes the stored index and the
 * provider's pager state to the pager's content, using the caller's composer.
 */
package animation;

import androidx.compose.runtime.Composer;

import app.layout2.PagerItemProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The content of one pager page (kind 3): the pager's page content at the index. */
public final class PagerItemLambda implements Function2<Composer, Integer, Unit> {
    public final PagerItemProvider provider;
    public final int index;
    public final int kind;

    public PagerItemLambda(PagerItemProvider provider, int index, int kind) {
        this.provider = provider;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // It skips only when the low two bits of changed are 2 and the composer is skipping. For
        // example, changed 6 gives 2 and can skip, while changed 0 gives 0 and never skips.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ((app.layout2.BoxPolicy) provider.pager).content(index, provider.pagerState, composer);
        return Unit.INSTANCE;
    }
}
