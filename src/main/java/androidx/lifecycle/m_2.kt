package androidx.lifecycle

/** Lifecycle event lookups. */
object m_2 {

    /** The event that moves a lifecycle up into [state], or null when there is none. */
    @JvmStatic
    fun a(state: Lifecycle.State): Lifecycle.Event? = Lifecycle.Event.upTo(state)
}
