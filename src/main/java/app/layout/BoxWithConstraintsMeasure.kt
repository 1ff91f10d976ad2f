/*
 * Measures a BoxWithConstraints. On each measure pass the content is subcomposed inside a scope
 * built from that pass's constraints, and the resulting measurables are measured by the stored
 * policy. The suppressions allow the library's internal scope class and the unchecked cast of the
 * untyped content.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.layout

import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A subcompose measure block; kind 2 is BoxWithConstraints: the content is composed with the
 * incoming constraints in its scope and measured by [policy].
 */
class BoxWithConstraintsMeasure(
    private val kind: Int,
    private val policy: MeasurePolicy,
    private val content: Any,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val boxScope = BoxWithConstraintsScopeImpl(scope, constraints)
        // The fixed Unit slot key reuses one subcomposition across passes, so the content's state
        // survives changing constraints.
        val measurables = scope.subcompose(Unit) {
            BoxContent(content as Function3<Any?, Composer, Int, Unit>, boxScope)
        }
        // with(policy) brings MeasurePolicy's measure into scope as an extension on the subcompose
        // scope.
        return with(policy) { scope.measure(measurables, constraints) }
    }
}

@Composable
private fun BoxContent(content: Function3<Any?, Composer, Int, Unit>, scope: Any) {
    // The zero argument passes no changed flags to the content.
    content.invoke(scope, currentComposer, 0)
}
