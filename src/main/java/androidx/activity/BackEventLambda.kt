package androidx.activity

internal class BackEventLambda(
    private val owner: OnBackPressedDispatcher,
    private val kind: Int,
) : (BackEventCompat) -> Unit {
    public override fun invoke(backEvent: BackEventCompat) {
        when (kind) {
            0 -> {
                // Kind 0 starts the gesture: the dispatcher keeps its pick so later events reach the
                // same callback.
                owner.dispatchOnBackStarted(backEvent)
            }
            else -> {
                // Other kinds report progress to the gesture's callback, or the last enabled one.
                owner.dispatchOnBackProgressed(backEvent)
            }
        }
    }
}
