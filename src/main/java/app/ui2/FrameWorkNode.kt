package app.ui2

/** Node that holds the [work] to run once the next frame has been drawn. */
class FrameWorkNode {
    @JvmField
    var work: Any? = null
}
