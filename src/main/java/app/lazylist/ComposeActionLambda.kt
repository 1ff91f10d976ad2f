/*
 * Re-invokes a composable with the composer it is given, casting the stored slots to that
 * composable's parameter types on each call. The suppressions let this file reference declarations
 * that Kotlin visibility rules would otherwise reject. Two flag layouts are used. Variants 0 to 2,
 * 8 and the fallback pass flags as an ordinary argument and set the low bit on changed. Variants 3
 * to 7 set the low bit on flags and pass changed unaltered as the final argument.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lazylist

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.companion.canvas.CanvasItemProvider
import app.content.ContentBox
import app.layout2.PagerItemProvider
import app.locker.LockerPalette
import app.ui.companion.CompanionStage
import app.ui.companion.SpeciesPicker
import app.ui.components.AppIconImage
import app.ui.main.MainViewModel
import app.ui.main.restartMainScreen
import app.ui.overlay.CompanionRow
import app.ui.tabs.WeeklySummaryCard
import app.ui.util.ItemProvider
import app.zen.restartDialogActionsWrapper
import kotlin.jvm.internal.Lambda

// Restart lambda for several composables; [variant] selects which one is re-invoked.
class ComposeActionLambda private constructor(
    val variant: Int,
    val flags: Int,
    val first: Any?,
    val second: Any?,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Always builds variant 9, the fallback branch, which restarts DialogActionsWrapper with the two lambdas.
     */
    constructor(flags: Int, changed: Int, first: () -> Any?, second: () -> Any?) :
        this(9, flags, first, second, changed)

    /**
     * Slot order differs from the primary constructor: values first, then the two flag masks, then
     * the variant.
     */
    constructor(first: Any?, second: Any?, flags: Int, changed: Int, variant: Int) :
        this(variant, flags, first, second, changed)

    /**
     * Typing the first slot as ItemProvider suits the provider variants 0 to 2, which call Item or
     * RenderItem on it.
     */
    constructor(provider: ItemProvider, flags: Int, second: Any?, changed: Int, variant: Int) :
        this(variant, flags, provider, second, changed)

    override operator fun invoke(composer: Composer, changedValue: Int) {
    when (variant) {
        0 -> {
            val provider = first as LazyListItemProviderImpl
            val key = second
            val composer = composer
            // The low bit is ORed in before updateChangedFlags, so a mask of 0b100 becomes 0b101;
            // the first slot must be a LazyListItemProviderImpl.
            val changed1 = updateChangedFlags(changed or 1)
            provider.Item(flags, key, composer, changed1)
        }
        1 -> {
            val view = first as CanvasItemProvider
            val key = second
            val composer = composer
            val changed1 = updateChangedFlags(changed or 1)
            // Same pattern as variant 0, but the first slot must be a CanvasItemProvider.
            view.Item(flags, key, composer, changed1)
        }
        2 -> {
            val host = first as PagerItemProvider
            val id = second
            val composer = composer
            val changed1 = updateChangedFlags(changed or 1)
            // Pager items are drawn through RenderItem rather than Item.
            host.RenderItem(flags, id, composer, changed1)
        }
        3 -> {
            val canvas = first as Modifier
            val modifier = second as (Composer, Int) -> Unit
            val composer = composer
            // In this layout flags receives the low bit, for example 0b10 becomes 0b11, while
            // changed is handed on unaltered.
            val changed1 = updateChangedFlags(flags or 1)
            ContentBox(canvas, modifier, composer, changed1 , changed)
        }
        4 -> {
            val state = first as LockerPalette
            val store = second as Modifier
            val composer = composer
            val changed1 = updateChangedFlags(flags or 1)
            // The first slot must hold a LockerPalette and the second a Modifier.
            SpeciesPicker(state, store, composer, changed1 , changed)
        }
        5 -> {
            val displayApp = first as String
            val state = second as Modifier
            val composer = composer
            val changed1 = updateChangedFlags(flags or 1)
            AppIconImage(displayApp, state, composer, changed1 , changed)
        }
        6 -> {
            val palette = first as MainViewModel
            val colors = second as String
            val composer = composer
            val changed1 = updateChangedFlags(flags or 1)
            // The view model and string are passed to restartMainScreen, not to a composable
            // called directly.
            restartMainScreen(palette, colors, composer, changed1 , changed)
        }
        7 -> {
            val representation = first as List<*>
            val list = second as Modifier
            val composer = composer
            val changed1 = updateChangedFlags(flags or 1)
            // The first slot may hold a list of any element type; only List is checked by the
            // cast.
            WeeklySummaryCard(representation, list, composer, changed1 , changed)
        }
        8 -> {
            val representation = first as String
            val rules = second as CompanionStage
            val composer = composer
            val changed1 = updateChangedFlags(changed or 1)
            // CompanionRow takes flags as its third ordinary argument, before the composer.
            CompanionRow(representation, rules, flags, composer, changed1)
        }
        else -> {
            // Both slots may be null, since they are cast to nullable function types.
            val palette = first as (() -> Any?)?
            val colors = second as (() -> Any?)?
            val composer = composer
            val changed1 = updateChangedFlags(changed or 1)
            // The public four-argument constructor always leads here, with the stored flags passed
            // first.
            restartDialogActionsWrapper(flags, palette, colors, composer, changed1)
        }
    }
    }
}
