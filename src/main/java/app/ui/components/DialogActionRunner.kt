/*
 * Packages an action and its target tab as a no-argument function that calls the action with that
 * tab.
 */
package app.ui.components

import app.ui.main.TabItem

internal class DialogActionRunner(
    private val action: (TabItem) -> Unit,
    private val target: TabItem,
    private val kind: Int
) : () -> Unit {
    override fun invoke() { action(target) }
}
