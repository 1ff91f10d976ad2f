/*
 * Immutable state for one companion sprite. It passes host, constraints and index to ColumnPolicy,
 * keeps the constraints again as pose, and records the owning canvas state, mirroring, animation
 * flag, frame, offset and start time.
 */
package app.companion.canvas;

import app.ui.util.MeasureConstraints;

public final class CompanionSpriteState extends ColumnPolicy {
    public final boolean animated;
    public final CanvasState canvasState;
    public final int frame;
    public final boolean mirrored;
    public final int offset;
    public final MeasureConstraints pose;
    public final long startedAt;

    public CompanionSpriteState(SpriteHost spriteHost, MeasureConstraints measureConstraints, int index, CanvasState canvasState, boolean mirrored, boolean animated, int frame, int offset, long startedAt) {
        super(spriteHost, measureConstraints, index);
        this.pose = measureConstraints;
        this.canvasState = canvasState;
        this.mirrored = mirrored;
        this.animated = animated;
        this.frame = frame;
        this.offset = offset;
        this.startedAt = startedAt;
    }
}
