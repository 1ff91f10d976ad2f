package rules

import android.content.Context

/**
 * The free tier's rule for blocked apps: at most FREE_LIMIT apps blocked at once.
 */
class BlockRules {
    /** True when [activeCount] blocked apps leave no room for one more on the free tier. */
    fun isLimitReached(context: Context, activeCount: Int): Boolean = activeCount >= FREE_LIMIT

    companion object {
        const val FREE_LIMIT = 3
    }
}
