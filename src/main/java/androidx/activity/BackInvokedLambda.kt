package androidx.activity

internal class BackInvokedLambda(
    private val owner: OnBackPressedDispatcher,
    private val kind: Int,
) : () -> Unit {
    public override fun invoke() {
        when (kind) {
            // Kind 1 releases the callback of the gesture in progress and notifies it
            1 -> {
                // The dispatcher picks the callback of the gesture in progress (or the last enabled
                // one) and forgets it before notifying it.
                owner.dispatchOnBackCancelled()
            }
            else -> owner.onBackPressed()
        }
    }
}
