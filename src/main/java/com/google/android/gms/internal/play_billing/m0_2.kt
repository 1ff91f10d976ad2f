package com.google.android.gms.internal.play_billing

import android.view.View
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.billing.ProductPrice
import kotlinx.coroutines.CoroutineScope
import lazy.LazyValue
import java.text.NumberFormat
import java.util.Currency

/**
 * Library code that the shrinker merged into one class. As a class it is the base of a
 * row/column child's alignment-line provider, which gives the cross-axis position of a placeable;
 * its static members are Kotlin's null checks and equality, list building, lazy, viewModelScope
 * and the view tree lookup of a ViewModelStoreOwner, and a few app composables that the shrinker
 * merged in (the main screen, the zen warning dialogs).
 */
abstract class m0_2 {

    /** The position of the provider's alignment line in [placeable]. */
    abstract fun i(placeable: Placeable): Int

    companion object {

        /**
         * The main screen with its view model and the start tab (ComposeActionLambda kind 6, its
         * restart); bit 2 of [defaults] leaves the start tab out.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun a(viewModel: app.ui.main.MainViewModel, text: String?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
            val startTab = if (defaults and 2 != 0) null else text
            val screen: @androidx.compose.runtime.Composable () -> Unit = { app.ui.main.MainScreen(viewModel, startTab) }
            (screen as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        /**
         * A zen warning dialog by kind with its confirm and dismiss actions (ComposeActionLambda's
         * last kind, its restart): DialogActionsWrapper.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun c(count: Int, first: (() -> Any?)?, second: (() -> Any?)?, composer: androidx.compose.runtime.Composer, changed: Int) {
            val dialog: @androidx.compose.runtime.Composable () -> Unit = {
                app.zen.DialogActionsWrapper(count, { first?.invoke() }, { second?.invoke() })
            }
            (dialog as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
        }

        /** Restart target of the zen schedule editor, merged here by the shrinker. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun e(
            schedule: app.zen.ZenSchedule,
            isPro: Boolean,
            zenIsActive: Boolean,
            onSave: (app.zen.ZenSchedule) -> Unit,
            onUnlockPro: () -> Unit,
            onDismiss: () -> Unit,
        ): Unit = app.zen.ZenScheduleDialog(schedule, isPro, zenIsActive, onSave, onUnlockPro, onDismiss)

        /** The focus-mode warning before an app joins the blocked list (DialogActionsWrapper kind 0). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun b(onConfirm: () -> Unit, onDismiss: () -> Unit) = app.zen.ZenAddAppDialog(onConfirm, onDismiss)

        /** The warning before a manual focus session starts (DialogActionsWrapper's other kinds). */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun d(onConfirm: () -> Unit, onDismiss: () -> Unit) = app.zen.ManualZenDialog(onConfirm, onDismiss)

        /** Equality as Kotlin's `==`: both null, or equals. */
        @JvmStatic
        fun f(first: Any?, second: Any?): Boolean = first == second

        /** Equality of two possibly null objects. */
        @JvmStatic
        fun x(first: Any?, second: Any?): Boolean = first == second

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

        /** Throws for a lateinit property read before it was set. */
        @JvmStatic
        fun a0(propertyName: String): Nothing =
            throw UninitializedPropertyAccessException("lateinit property $propertyName has not been initialized")

        /** Throws when a count passes Int.MAX_VALUE. */
        @JvmStatic
        fun Y(): Nothing = throw ArithmeticException("Count overflow has happened.")

        /** A list of one element. */
        @JvmStatic
        fun <T> K(element: T): List<T> = listOf(element)

        /** A list of the array's elements. */
        @JvmStatic
        fun <T> L(elements: Array<out T>): List<T> = listOf(*elements)

        /** Index of the last element, -1 for an empty list. */
        @JvmStatic
        fun D(list: List<*>): Int = list.lastIndex

        /** Compares two ints: negative, zero or positive. */
        @JvmStatic
        fun p(first: Int, second: Int): Int = first.compareTo(second)

        /** Checks a radix for number parsing and returns it. */
        @JvmStatic
        fun o(radix: Int): Int {
            if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
                throw IllegalArgumentException(
                    "radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}"
                )
            }
            return radix
        }

        /** The coroutine scope bound to the ViewModel, cancelled when it is cleared. */
        @JvmStatic
        fun E(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

        /** A lazily computed value, made once on first read. */
        @JvmStatic
        fun <T> J(initializer: () -> T): LazyValue<T> = LazyValue(initializer)

        /** The ViewModelStoreOwner of the view or of one of its parents, or null. */
        @JvmStatic
        fun A(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()

        /**
         * Price of one pass in a pack of [passCount], formatted in the product's currency;
         * null when the price is unknown.
         */
        @JvmStatic
        fun z(price: ProductPrice?, passCount: Int): String? {
            if (price == null || passCount <= 0) return null
            return try {
                val format = NumberFormat.getCurrencyInstance()
                format.currency = Currency.getInstance(price.currencyCode)
                format.format(price.priceMicros / 1_000_000.0 / passCount)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
