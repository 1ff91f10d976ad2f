package app.coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** Jobs for coroutine scopes. */
object a0_2 {

    /** A job whose children fail on their own, without cancelling it or each other. */
    @JvmStatic
    fun d(): CompletableJob = SupervisorJob()
}
