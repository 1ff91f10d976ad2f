/*
 * A screen callback that ignores its argument and does nothing.
 */
package app.ui.tabs

import app.billing.AppScreen

internal object EmptyActionHandler : (AppScreen) -> Unit {
    override fun invoke(screen: AppScreen) {
    }
}
