/*
 * Provides stateless lambdas for walking a view tree: night-mode detection, parent lookup, and
 * reading a view's back-dispatcher owner tag.
 */
package androidx.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import com.astra.distractionblocker.R

internal object ViewTreeLambdas {
    val isDarkMode = { resources: Resources ->
        val mode = resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
        mode == Configuration.UI_MODE_NIGHT_YES
    }

    val parentView = { it: View ->
        it.parent as? View
    }

    /**
     * Returns null when the tag is absent or holds something that is not an owner.
     */
    val backDispatcherOwner = { it: View ->
        it.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
    }
}
