package app.animation;

import kotlin.jvm.functions.Function0;

/** A lambda switched by kind; kind 21 returns the value it holds. */
public final class DispatchingLambda implements Function0<Object> {
    public final Object value;
    public final int kind;

    public DispatchingLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
