package app.bringintoview;

import kotlin.jvm.functions.Function0;

/** The value of bringIntoViewLocal where no ancestor provides one: none. */
public final class BringIntoViewLocalDefault implements Function0<Object> {
    public static final BringIntoViewLocalDefault DEFAULT = new BringIntoViewLocalDefault();

    @Override
    public Object invoke() {
        return null;
    }
}
