package app.ui2

/** Frame callback that only waits for the frame; its value is not used. */
object s_2 {
    @JvmField
    val g: (Long) -> Unit = {}
}
