package app.companion.canvas;

/** A measured grid line: its content, span and the item it starts with. */
public class ZenStatus {
    public final int start;
    public final int end;
    public final CompanionSpriteState item;
    public final OverlayLayout layout;

    public ZenStatus(boolean visible, OverlayContent content, int start, int end, CompanionSpriteState item, OverlayLayout layout) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.layout = layout;
    }
}
