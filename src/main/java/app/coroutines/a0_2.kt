package app.coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Library functions that the shrinker merged into one class: d makes a SupervisorJob. */
object a0_2 {
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()
}
