package app.ui.widgets;

import kotlin.jvm.functions.Function1;

/** Gives the same value for any index; kind 1 is an item key, kind 2 a content type. */
public final class ValueLambda implements Function1<Object, Object> {
    public final Object value;
    public final int kind;

    public ValueLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return value;
    }
}
