package app.ui.util;

import androidx.compose.ui.semantics.CollectionInfo;

import kotlin.coroutines.Continuation;

/** What accessibility reads and asks of a scrolling lazy layout. */
public interface ScrollAccessibility {
    boolean canScroll();

    CollectionInfo getCollectionInfo();

    int getMaxScrollIndex();

    int getScrollOffset();

    Object scrollBy(float delta, Continuation continuation);

    Object scrollToItem(int index, Continuation continuation);
}
