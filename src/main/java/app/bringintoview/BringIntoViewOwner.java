package app.bringintoview;

import androidx.compose.ui.geometry.Rect;

import kotlin.coroutines.Continuation;

/** Runs a suspended bring-into-view call; a resumption passes its state in the continuation. */
public interface BringIntoViewOwner {
    Object resumeBringIntoView(Rect rect, Continuation continuation);
}
