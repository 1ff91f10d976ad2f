@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs CompareRow with the same arguments when its scope recomposes
internal class CompareRowRestart(
    val label: String,
    val leftValue: String,
    val rightValue: String,
    val bold: Boolean,
    val emphasized: Boolean,
    val changedFlags: Int,
    val flags: Int
) : (Composer, Int) -> Unit {

    /**
     * Draws one comparison row from the values captured when this object was constructed.
     */
    override fun invoke(composer: Composer, changedInt: Int) {
        PaywallComparisonKt.CompareRow(
            label,
            leftValue,
            rightValue,
            bold,
            emphasized, composer, updateChangedFlags(changedFlags or 1), flags
        )
    }
}
