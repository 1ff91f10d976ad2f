package app.companion.canvas;

import app.ui.util.ApplyDurationCoroutine;

/**
 * Adds the canvas, frame, offset, mirroring, animation flag and start time to what ColumnPolicy
 * already takes.
 */
public final class CompanionSpriteState extends ColumnPolicy {
    public final boolean animated;
    public final CanvasState canvasState;
    public final int frame;
    public final boolean mirrored;
    public final int offset;
    public final ApplyDurationCoroutine pose;
    public final long startedAt;

    public CompanionSpriteState(SpriteHost spriteHost, ApplyDurationCoroutine applyDurationCoroutine, int index, CanvasState canvasState, boolean mirrored, boolean animated, int frame, int offset, long startedAt) {
        super(spriteHost, applyDurationCoroutine, index);
        // The pose is passed to ColumnPolicy and also kept here as its own field.
        this.pose = applyDurationCoroutine;
        this.canvasState = canvasState;
        this.mirrored = mirrored;
        this.animated = animated;
        this.frame = frame;
        this.offset = offset;
        this.startedAt = startedAt;
    }
}
