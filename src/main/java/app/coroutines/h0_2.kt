package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Library values that the shrinker merged into one class: b is the IO dispatcher. */
object h0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
