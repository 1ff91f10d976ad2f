/*
 * Immutable overlay value that hands all six arguments to the ZenStatus constructor and keeps its
 * own final fields for the visibility flag and the content.
 */
package app.companion.canvas;

public final class CompanionOverlay extends ZenStatus {
    public final OverlayContent content;
    public final boolean visible;

    public CompanionOverlay(boolean visible, OverlayContent overlayContent, int start, int end, CompanionSpriteState companionSpriteState, OverlayLayout overlayLayout) {
        super(visible, overlayContent, start, end, companionSpriteState, overlayLayout);
        this.visible = visible;
        this.content = overlayContent;
    }
}
