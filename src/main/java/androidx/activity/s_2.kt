package androidx.activity

/** Edge-to-edge display for an activity. */
object s_2 {

    /** Draws the activity behind the system bars, with bar styles that follow the theme. */
    @JvmStatic
    fun a(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
