package app.ui.main

/** Runs first, then second (close the settings dialog, then open what the row leads to). */
class SequentialInvokeLambda(
    private val kind: Int,
    private val first: () -> Unit,
    private val second: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        first()
        second()
    }
}
