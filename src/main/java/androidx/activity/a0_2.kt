package androidx.activity

internal class a0_2(
    private val owner: OnBackPressedDispatcher,
    private val kind: Int,
) : () -> Unit {
    public override fun invoke() {
        when (kind) {
            // Kind 1 releases the callback of the gesture in progress and notifies it
            1 -> {
                // This prefers owner.c and otherwise takes the last entry of owner.b whose a is
                // true.
                var target = owner.c
                if (target == null) {
                    target = owner.b.lastOrNull { it.a }
                }
                // Cleared before a() runs, so that call already sees owner.c as null.
                owner.c = null
                target?.a()
            }
            else -> owner.b()
        }
    }
}
