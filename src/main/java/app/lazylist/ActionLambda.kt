/*
 * Every call re-casts the three untyped slots for the chosen branch, so a caller must store
 * exactly the types that branch expects or a ClassCastException follows. The value-returning
 * branches read State objects only when called, so each result reflects current state. From that
 * state they build a list item provider, page content, or a rectangle for bring-into-view. The
 * other branches clear or hide Compose state, start a purchase, launch a coroutine, or save a
 * preference, each in a fixed order.
 */
package app.lazylist

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import app.ui.main.MultiLambda
import app.bringintoview.BringIntoViewRequesterNode
import app.layout2.PageContent
import androidx.compose.foundation.pager.PagerState
import app.scroll.ScrollContainerNode
import app.ui.main.MainViewModel
import app.ui.main.scrollToStoreTab
import app.ui.overlay.unwrapBoolean
import app.ui.overlay.unwrapBooleanAlt
import app.ui.tabs.SettingsAction
import app.ui.util.NearestRangeKeyIndexMap
import com.evtelix.app.ui.main.InstalledAppItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

// Several no-argument actions in one class; [variant] selects the action.
// Variants 0 to 2 return a value, the others run [runAction] and return Unit.
class ActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Int,
) : Lambda<Any?>(0), () -> Any? {
    override operator fun invoke(): Any? {
        if (variant == 0) {
            val lambdaHost = first as State<*>
            // The builder is read from the state on each call, so a newly supplied builder is used
            // the next time this runs.
            val builder = lambdaHost.value as LazyListBuilder
            val key = second as ListScrollState
            val context = third as ListItemScope
            // The key index map is built from the position's current rangeState value together
            // with the same builder the provider gets.
            val lambdaHostImpl = LazyListItemProviderImpl(
                key,
                builder,
                context,
                NearestRangeKeyIndexMap(key.position.rangeState.value, builder)
            )
            return lambdaHostImpl
        }
        if (variant == 1) {
            val pageContentState = first as State<*>
            val keyState = second as State<*>
            // The page count is a function called on every invocation; its result must be a Number
            // and is truncated by toInt, so 3.7 becomes 3.
            val pageCount = third as () -> Any?
            return PageContent(
                pageContentState.value as Function4<*, *, *, *, *>,
                keyState.value as Function1<*, *>,
                (pageCount() as Number).toInt()
            )
        }
        if (variant == 2) {
            val requesterNode = first as BringIntoViewRequesterNode
            val coordinates = second as LayoutCoordinates
            // The bounds provider is passed through unchanged; computeRectInCoordinates may return
            // null, which makes this branch return null as well.
            val boundsProvider = third as () -> Rect?
            val computeRectInCoordinates =
                BringIntoViewRequesterNode.computeRectInCoordinates(requesterNode, coordinates, boundsProvider)
            if (computeRectInCoordinates != null) {
                val containerNode = requesterNode.containerNode as ScrollContainerNode
                // A zero viewport means the scroll container has not been placed yet, so no scroll
                // distance can be computed and the call fails instead.
                if (containerNode.viewportSize == IntSize.Zero) {
                    throw IllegalStateException(
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                            .toString()
                    )
                }
                // The rect is moved by the negated scroll distance; a distance of Offset(0, 120)
                // moves its top up by 120.
                return computeRectInCoordinates.translate(
                    -containerNode.scrollDistanceFor(computeRectInCoordinates, containerNode.viewportSize)
                )
            }
            return null
        }
        runAction()
        return Unit
    }

    /**
     * Handles every variant from 3 up; any value without its own branch, including negative ones,
     * reaches the final else.
     */
    fun runAction() {
        if (variant == 3) {
            val productState = third as MutableState<Any?>
            // The product state is cleared before the activity check, so it is reset even when
            // there is no activity and no purchase starts.
            productState.value = null
            val activity = first as Activity?
            activity?.let {
                val viewModel = second as MainViewModel
                val billingManager = viewModel.billingManager
                billingManager.launchPurchaseFlow(it, "sku_astra_pro")
            }
        } else if (variant == 4) {
            val dialogState = second as MutableState<Boolean>
            dialogState.value = false
            // The dialog is closed before scrollToStoreTab is started in the given scope.
            (first as CoroutineScope).launch { scrollToStoreTab(third as PagerState) }
        } else if (variant == 5) {
            // The callback gets the package name, then the app name, then true; the third state is
            // cleared only after the callback returns.
            val onSelect = first as (String, String, Boolean) -> Unit
            val installedAppItem = second as InstalledAppItem
            val packageName = installedAppItem.packageName
            val appName = installedAppItem.appName
            onSelect(packageName, appName, true)
            (third as MutableState<Any?>).value = null
        } else if (variant == 6) {
            val visibleState = second as MutableState<Boolean>
            // Visibility is switched off before the pick callback runs, and the callback receives
            // the int state's value as it is at that moment.
            visibleState.value = false
            val onPick = first as (Int) -> Unit
            onPick((third as MutableIntState).intValue)
        } else if (variant == 7) {
            val composeLambdaState = first as (Any?, Any?) -> Unit
            val context = second as Context
            val num = third as MutableState<*>
            // Both arguments are built from the same context; the SettingsAction also carries the
            // third slot's state.
            composeLambdaState(
                SettingsAction(context, num, 1),
                MultiLambda(context, 23)
            )
        } else if (variant == 8) {
            val onDone = first as () -> Unit
            val state3 = second as MutableState<String?>
            val context2 = third as Context
            // The state must hold a non-null string or this throws; surrounding spaces are
            // trimmed, so "  Max " is stored as "Max".
            val s = state3.value!!
                .trim()
            // A blank name is not saved.
            (if (s.isNotEmpty()) s else null)?.let {
                // Mode 0 is Context.MODE_PRIVATE; apply() writes the change without blocking the
                // caller.
                val prefs = context2.getSharedPreferences("dopamine_prefs", 0)
                val editor = prefs.edit()
                editor.putString("companion_name", it).apply()
            }
            // onDone runs whether or not a name was saved.
            onDone()
        } else {
            // The action in the first slot runs only when neither unwrapBoolean nor
            // unwrapBooleanAlt returns true for its state.
            if (!unwrapBoolean(second as MutableState<Boolean>) && !unwrapBooleanAlt(third as MutableState<Boolean>)) {
                (first as () -> Unit)()
            }
        }
    }
}
