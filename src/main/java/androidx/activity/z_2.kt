package androidx.activity

internal class z_2(
    private val owner: OnBackPressedDispatcher,
    private val kind: Int,
) : (BackEventCompat) -> Unit {
    public override fun invoke(backEvent: BackEventCompat) {
        when (kind) {
            0 -> {
                // Kind 0 stores its pick in owner.c so later events reach the same callback.
                val callback = owner.b.lastOrNull { it.a }
                owner.c = callback
                callback?.d(backEvent)
            }
            else -> {
                // Other kinds reuse owner.c and fall back to the last entry whose a is true.
                val callback = owner.c ?: owner.b.lastOrNull { it.a }
                callback?.c(backEvent)
            }
        }
    }
}
