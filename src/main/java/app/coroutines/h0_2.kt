package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Coroutine dispatchers. */
object h0_2 {

    /** For blocking work: disk, database and network. */
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
