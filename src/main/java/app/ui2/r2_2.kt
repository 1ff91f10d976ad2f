package app.ui2

/** Work that runs after a frame. */
fun interface r2_2 {
    fun d()
}
