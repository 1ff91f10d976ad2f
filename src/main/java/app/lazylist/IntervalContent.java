package app.lazylist;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

/** One interval of a lazy list: its key and content type by index, and its item content. */
public final class IntervalContent {
    public final Function1 key;
    public final Function1 type;
    public final ComposableLambda item;

    public IntervalContent(Function1 key, Function1 type, ComposableLambda item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
