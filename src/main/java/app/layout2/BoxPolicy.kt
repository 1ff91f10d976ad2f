package app.layout2

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.play_billing.r2_2

/** The content of a pager's pages. */
abstract class BoxPolicy : r2_2() {
    /** Composes the page at [index] of [pagerState]. */
    abstract fun content(index: Int, pagerState: PlanStore, composer: Composer)
}
