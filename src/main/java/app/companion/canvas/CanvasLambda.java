package app.companion.canvas;

import kotlin.jvm.functions.Function1;

/** Content of a lazy grid, built by running the content block on it. */
public final class CanvasLambda {
    public final Function1 content;

    public CanvasLambda(Function1 content) {
        this.content = content;
        content.invoke(this);
    }
}
