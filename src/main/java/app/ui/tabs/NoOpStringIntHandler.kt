/*
 * Provides one shared handler that takes a package name and minutes and ignores both.
 */
package app.ui.tabs

object NoOpStringIntHandler : (String, Int) -> Unit {
    override fun invoke(packageName: String, timeoutMinutes: Int) = Unit
}
