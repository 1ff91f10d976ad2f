/*
 * Supplies a shared callback that does nothing, where an action is required.
 */
package app.ui.tabs

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
