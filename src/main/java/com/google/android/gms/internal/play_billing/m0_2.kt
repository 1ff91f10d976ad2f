package com.google.android.gms.internal.play_billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Library code that the shrinker merged into one class: Kotlin's null checks and equality, the
 * last index of a list and viewModelScope.
 */
object m0_2 {

    /** Equality as Kotlin's `==`: both null, or equals. */
    @JvmStatic
    fun f(first: Any?, second: Any?): Boolean = first == second

    /** Throws when a non-null parameter is null. */
    @JvmStatic
    fun n(value: Any?, paramName: String) {
        if (value == null) {
            throw NullPointerException("Parameter specified as non-null is null: parameter $paramName")
        }
    }

    /** Throws when a platform call returned null where a value is needed. */
    @JvmStatic
    fun m(value: Any?, expression: String) {
        if (value == null) {
            throw NullPointerException("$expression must not be null")
        }
    }

    /** Throws when the value is null. */
    @JvmStatic
    fun j(value: Any?) {
        if (value == null) {
            throw NullPointerException()
        }
    }

    /** Index of the last element, -1 for an empty list. */
    @JvmStatic
    fun D(list: List<*>): Int = list.lastIndex

    /** The coroutine scope bound to the ViewModel, cancelled when it is cleared. */
    @JvmStatic
    fun E(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
