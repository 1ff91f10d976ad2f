package app.companion.canvas;

import app.ui.util.MeasureConstraints;

/** A measured grid item: its host, how it was measured and its index. */
public class ColumnPolicy {
    public final SpriteHost host;
    public final MeasureConstraints measure;
    public final int index;

    public ColumnPolicy(SpriteHost host, MeasureConstraints measure, int index) {
        this.host = host;
        this.measure = measure;
        this.index = index;
    }
}
