package app.ui2

/** Node that holds the work [q] to run once the next frame has been drawn. */
class b2_2 {
    @JvmField
    var q: Any? = null
}
