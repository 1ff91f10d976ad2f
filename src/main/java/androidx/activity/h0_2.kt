package androidx.activity

internal class h0_2(
    private val owner: OnBackPressedDispatcher,
    private val kind: Int,
) : () -> Unit {
    /**
     * kind is ignored, so every instance only refreshes the owner's enabled callbacks.
     */
    public override fun invoke() {
        owner.updateEnabledCallbacks()
    }
}
