package functions;

import kotlin.jvm.functions.Function1;

/** A one-argument function. */
public interface ComposableFunction1 extends Function1<Object, Object> {
}
