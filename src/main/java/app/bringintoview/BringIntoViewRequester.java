/*
 * Suspending request to bring a rect, produced on demand by the Function0, relative to the given
 * layout into view.
 */
package app.bringintoview;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public interface BringIntoViewRequester {
    Object requestBringIntoView(LayoutCoordinates layoutCoordinates, Function0 function0, Continuation continuation);
}
