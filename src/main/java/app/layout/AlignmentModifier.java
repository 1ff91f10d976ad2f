/*
 * Marker type adding nothing to ModifierAligner's alignModifier contract.
 */
package app.layout;

public interface AlignmentModifier extends ModifierAligner {
}
