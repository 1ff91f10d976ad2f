package com.google.android.gms.internal.play_billing

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.database.Cursor
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.room.RoomDatabase
import app.ui.companion.Accessory
import app.ui.util.SkipPassStates
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import com.astra.distractionblocker.R
import kotlin.math.roundToInt

/**
 * Library code that the shrinker merged into one class. As a class it is the base of lazy layout
 * content: its intervals and the key of an item. Its static members run Room queries, compare,
 * round, build sets, and give the app's detox time text.
 */
abstract class r2_2 {

    /** The intervals of items. */
    open fun q(): SkipPassStates? = null

    /** The content type of the item at [index]; none by default. */
    open fun p(index: Int): Any? = null

    /** The key of the item at [index]; by default one made from the index. */
    open fun s(index: Int): Any = getDefaultLazyLayoutKey(index)

    companion object {

        /** Runs a Room query on the database and returns its cursor. */
        @JvmStatic
        fun C(database: RoomDatabase, query: SupportSQLiteQuery): Cursor =
            query(database, query, false, null)

        /** Compares two values, null first. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun g(first: Comparable<*>?, second: Comparable<*>?): Int =
            compareValues(first as Comparable<Any>?, second as Comparable<Any>?)

        /** Rounds to the nearest int. */
        @JvmStatic
        fun F(value: Float): Int = value.roundToInt()

        /** A set of the given elements, in their order. */
        @JvmStatic
        fun <T> J(elements: Array<out T>): Set<T> = setOf(*elements)

        /**
         * A detox duration as short text: days and hours from one day up, hours and minutes from one
         * hour up, else minutes.
         */
        @JvmStatic
        fun m(resources: Resources, seconds: Long): String {
            val totalMinutes = seconds.coerceAtLeast(0L) / 60
            val days = totalMinutes / (24 * 60)
            val hours = (totalMinutes / 60) % 24
            val minutes = totalMinutes % 60
            return when {
                days > 0 -> resources.getString(R.string.duration_days_hours, days, hours)
                totalMinutes >= 60 -> resources.getString(R.string.duration_hours_minutes, totalMinutes / 60, minutes)
                else -> resources.getString(R.string.duration_minutes, totalMinutes)
            }
        }

        /** The accessory the companion wears, updated whenever the stored preference changes. */
        @Composable
        fun D(): Accessory? {
            val preferences = LocalContext.current.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE)
            fun stored() = Accessory.values().firstOrNull { it.name == preferences.getString("companion_accessory", null) }
            val current = remember { mutableStateOf(stored()) }
            DisposableEffect(preferences) {
                val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                    if (key == "companion_accessory") current.value = stored()
                }
                preferences.registerOnSharedPreferenceChangeListener(listener)
                onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
            }
            return current.value
        }

        /** [D] called with its composer, as a restart group's body calls it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun D(composer: Composer): Accessory? {
            val body: @Composable () -> Accessory? = { D() }
            return (body as (Composer, Int) -> Accessory?)(composer, 0)
        }
    }
}
