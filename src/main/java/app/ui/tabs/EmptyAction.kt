/*
 * Provides one shared no-argument action that does nothing when called.
 */
package app.ui.tabs

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
