package app.lazylist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Item content of a single item: composes the wrapped content in the item's scope (kind 0). */
public final class LambdaWrapper implements Function4<Object, Object, Object, Object, Object> {
    public final ComposableLambda content;
    public final int kind;

    public LambdaWrapper(ComposableLambda content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        content.invoke(scope, (androidx.compose.runtime.Composer) composer, ((Integer) changed) & 14);
        return Unit.INSTANCE;
    }
}
