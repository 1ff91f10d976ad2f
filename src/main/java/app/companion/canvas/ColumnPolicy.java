package app.companion.canvas;

import app.ui.util.ApplyDurationCoroutine;

/** A measured grid item: its host, how it was measured and its index. */
public class ColumnPolicy {
    public final SpriteHost host;
    public final ApplyDurationCoroutine measure;
    public final int index;

    public ColumnPolicy(SpriteHost host, ApplyDurationCoroutine measure, int index) {
        this.host = host;
        this.measure = measure;
        this.index = index;
    }
}
