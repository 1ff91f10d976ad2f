/*
 * Turns a numeric id and two untyped captured values into one of many small UI actions, casting
 * first and second to whatever that id needs. invoke returns a value for ids 1, 2, 3, 5, 6 and 12
 * and passes every other id to perform, which returns Unit. perform runs side effects for ids 0,
 * 4, 7 to 11 and 13 to 15, and launches an overlay job for any other id. A wrong pairing of id and
 * captured types fails at the cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import choice.ChoiceOption
import com.evtelix.app.data.repository.AppBlockerRepository
import com.evtelix.app.data.repository.UnlockedSession
import com.evtelix.app.ui.overlay.OverlayActivity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch
import overlay.OverlayRepositoryJob
import selection.IndexedSelection
import app.ui.main.MainViewModel
import app.ui.companion.CompanionSpecies

@Suppress("UNCHECKED_CAST")
class UiActionLambda(val id: Int, val first: Any?, val second: Any?) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            1 -> {
                // The content is read from the State on each call, so the new provider uses the
                // latest intervals.
                val content = (first as State<*>).value as GridIntervals
                val state = second as GridState
                // NearestRangeKeys is built from the IntRange read off the state together with the
                // same content that goes to the provider.
                val keyIndexMap = NearestRangeKeys(state.a.e.value as IntRange, content)
                GridItemProvider(state, content, keyIndexMap)
            }
            2 -> {
                val content = (first as State<*>).value as StaggeredGridIntervals
                val state = second as StaggeredGridState
                val keyIndexMap = NearestRangeKeys(state.e.f.value as IntRange, content)
                StaggeredGridItemProvider(state, content, keyIndexMap)
            }
            // A non-null first rect wins. Otherwise the rect starts at the origin with b()'s size,
            // so a 200x50 size gives Rect(0, 0, 200, 50), and a null from b() makes the result
            // null.
            3 -> (first as Rect?) ?: (second as PlacedNode).b()?.let { it.size.toSize().toRect() }
            5 -> {
                (first as LegacyTextFieldState).onImeActionPerformed.invoke((second as ImeOptions).imeAction)
                // Returns true whatever the IME action was.
                true
            }
            6 -> magnifierCenter()
            // The supplied factory is used only if it exists and returns non-null extras;
            // otherwise the activity's default extras are returned.
            12 -> (first as (() -> CreationExtras?)?)?.invoke()
                ?: (second as ComponentActivity).defaultViewModelCreationExtras
            else -> {
                perform()
                Unit
            }
        }
    }

    /**
     * Ids that invoke handles itself, such as 1, fall through to the overlay launch if perform is
     * called with them directly.
     */
    fun perform() {
        when (id) {
            // The container is read from the composition local at call time and stored in the
            // shared ref.
            0 -> (first as Ref.ObjectRef<PinnableContainer?>).element =
                (second as CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
            4 -> {
                val value = first as TextFieldValue
                val state = second as MutableState<TextFieldValue>
                // Writes only when selection or composition changed; a value with new text but the
                // same selection and composition leaves the state untouched.
                if (value.selection != state.value.selection || value.composition != state.value.composition) {
                    state.value = value
                }
            }
            7 -> (first as IndexedSelection).onSelect.invoke(second as Int)
            8 -> {
                val counter = second as MutableIntState
                // The counter is bumped before the callback runs.
                counter.intValue = counter.intValue + 1
                (first as Function0<*>).invoke()
            }
            9 -> (second as MutableState<ChoiceOption>).value = first as ChoiceOption
            10 -> (second as MutableState<CompanionSpecies>).value = first as CompanionSpecies
            // apply() saves the species name in the background without blocking.
            11 -> (first as Context).getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE).edit()
                .putString("companion_species", (second as CompanionSpecies).name).apply()
            13 -> {
                val shown = second as MutableState<Boolean>
                shown.value = false
                val viewModel = first as MainViewModel
                // Clears the onboarding flag in both prefs and the observable state, so onboarding
                // counts as not completed.
                viewModel.prefs.edit().putBoolean("has_completed_onboarding", false).apply()
                viewModel.onboardingState.value = false
            }
            14 -> (first as (String) -> Any?).invoke((second as UnlockedSession).packageName)
            15 -> (first as (Int) -> Any?).invoke(second as Int)
            else -> {
                val activity = first as OverlayActivity
                // lifecycleScope cancels the job when the activity's lifecycle is destroyed.
                activity.lifecycleScope.launch(
                    block = OverlayRepositoryJob(second as AppBlockerRepository, activity, null)
                )
            }
        }
    }

    // Keeps the magnifier on the line of the dragged handle; hides it once the
    // drag position is more than half the magnifier's width away from that line.
    private fun magnifierCenter(): Offset {
        val manager = first as TextFieldSelectionManager
        val magnifierSize = (second as MutableState<IntSize>).value
        val position = manager.currentDragPosition ?: return Offset.Unspecified
        val text = manager.state?.textDelegate?.text
        if (text == null || text.length == 0) return Offset.Unspecified
        val rawOffset = when (manager.draggingHandle) {
            null -> return Offset.Unspecified
            // A cursor is a collapsed selection, so start works for it too.
            Handle.Cursor, Handle.SelectionStart -> manager.value.selection.start
            Handle.SelectionEnd -> manager.value.selection.end
        }
        val layoutResult = manager.state?.layoutResult ?: return Offset.Unspecified
        val transformedText = manager.state?.textDelegate?.text ?: return Offset.Unspecified
        // Clamped so a mapped offset can never go past the displayed text.
        val transformedOffset = manager.offsetMapping.originalToTransformed(rawOffset).coerceIn(0, transformedText.length)
        val dragX = layoutResult.translateDecorationToInnerCoordinates(position).x
        val layout = layoutResult.value
        val line = layout.getLineForOffset(transformedOffset)
        val lineLeft = layout.getLineLeft(line)
        val lineRight = layout.getLineRight(line)
        // The x is clamped into the line's span. For a line from 10 to 110, a drag at 150 gives
        // 110, which is 40 away: hidden for width 60, shown for width 100.
        val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
        if (abs(dragX - centerX) > magnifierSize.width / 2) {
            return Offset.Unspecified
        }
        val lineTop = layout.getLineTop(line)
        // The y is the line's vertical middle, so top 20 and bottom 60 give 40.
        return Offset(centerX, (layout.getLineBottom(line) - lineTop) / 2 + lineTop)
    }
}
