package androidx.activity

internal class EnabledCallbacksLambda(
    private val owner: OnBackPressedDispatcher,
    private val kind: Int,
) : () -> Unit {
    /**
     * kind is ignored, so every instance only reads the owner's enabled callbacks (the dispatcher
     * keeps that state itself).
     */
    public override fun invoke() {
        owner.hasEnabledCallbacks()
    }
}
