/*
 * A () -> Float that returns its constructor value on every call.
 */
package app.ui.companion

class FloatValueSupplier(
    private val value: Float,
    private val kind: Int,
) : () -> Float {
    override operator fun invoke(): Float = value
}
