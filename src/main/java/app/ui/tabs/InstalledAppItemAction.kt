/*
 * Binds one app item to a click callback as a no-argument function.
 */
package app.ui.tabs

import com.evtelix.app.ui.main.InstalledAppItem

internal class InstalledAppItemAction(
    private val onClick: (InstalledAppItem) -> Unit,
    private val item: InstalledAppItem,
) : () -> Unit {
    override fun invoke() {
        onClick(item)
    }
}
