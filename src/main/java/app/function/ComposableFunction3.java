package app.function;

import kotlin.jvm.functions.Function3;

/** A three-argument function. */
public interface ComposableFunction3 extends Function3<Object, Object, Object, Object> {
}
