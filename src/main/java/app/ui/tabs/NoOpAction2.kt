/*
 * A shared do-nothing callback: a singleton () -> Unit whose invoke has no effect.
 */
package app.ui.tabs

object NoOpAction2 : () -> Unit {
    override fun invoke() {}
}
