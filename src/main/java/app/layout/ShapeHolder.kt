/*
 * Picks a measure policy once, at construction: the library's row policy for kind 1, its column
 * policy otherwise. Every measure and intrinsic call is then forwarded to that inner policy, and
 * the holder adds no logic of its own. Equality and hashing also come only from the inner policy.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.layout

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The measure policy of a row (kind 1: [horizontal] arrangement, [crossAxis] a RowMeasureBlock)
 * or a column (kind 2: [vertical] arrangement, [crossAxis] a HorizontalPlacement); it hands on to
 * the library's row and column policies, which take the spacing from the arrangement.
 */
class ShapeHolder(
    @JvmField val kind: Int,
    @JvmField val horizontal: HorizontalArrangement?,
    @JvmField val vertical: AlignmentKey?,
    @JvmField val spacing: Float,
    @JvmField val crossAxis: Any,
) : MeasurePolicy {
    /**
     * Only kind 1 builds a row, so any other kind builds a column. The wrong arrangement being
     * null throws here, and so does a crossAxis of the wrong type.
     */
    private val policy: MeasurePolicy =
        if (kind == 1) RowMeasurePolicy(horizontal!!, (crossAxis as RowMeasureBlock).vertical)
        else ColumnMeasurePolicy(vertical!!, (crossAxis as HorizontalPlacement).horizontal)

    /**
     * Inside with(policy), the inner policy is the dispatch receiver and this MeasureScope stays
     * the extension receiver, so the library policy sees the same scope.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        with(policy) { measure(measurables, constraints) }

    /**
     * The intrinsic calls are forwarded the same way, with the given height or width passed
     * through unchanged.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(policy) { minIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(policy) { minIntrinsicHeight(measurables, width) }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        with(policy) { maxIntrinsicWidth(measurables, height) }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        with(policy) { maxIntrinsicHeight(measurables, width) }

    /**
     * Two holders are equal exactly when their inner policies are, so kind, spacing and crossAxis
     * count only through the policy they built.
     */
    override fun equals(other: Any?): Boolean = other is ShapeHolder && other.policy == policy

    /**
     * Hashing the same inner policy keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = policy.hashCode()
}
