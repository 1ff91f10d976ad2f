/*
 * Selects min or max measurement for intrinsic size modifiers.
 */
package app.layout;

public enum IntrinsicSize {
    Min,
    Max
}
