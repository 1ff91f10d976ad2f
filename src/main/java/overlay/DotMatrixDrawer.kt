/*
 * Paints a 24 by 24 grid of dots that grows with progress. In the core columns, two parabolic
 * curves bow apart from the middle rows, the dots between them form a body, and a disc of filled
 * dots spreads out from the centre. Every other cell gets a small background dot.
 */
package overlay

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class DotMatrixDrawer(
    private val progress: Float,
    private val highlighted: Boolean,
    private val highlightColor: Color,
    private val dimColor: Color,
    private val accentColor: Color,
    private val backgroundColor: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val rows = 24
        val cols = 24
        // Spacing comes from the width alone, so the grid only fits when the canvas is square.
        val spacing = drawScope.size.width / rows
        val radius = spacing * 0.40f
        // The centre falls between cells at 11.5, so every dr and dc is a half-integer such as
        // -0.5 or 0.5.
        val centerR = rows / 2.0f - 0.5f
        val centerC = cols / 2.0f - 0.5f
        val clamped = progress.coerceIn(0f, 1f)
        val wingLen = clamped * 6.5f

        for (row in 0 until rows) {
            val y = spacing * row.toFloat() + spacing / 2
            val dr = row - centerR
            for (col in 0 until cols) {
                val x = spacing * col.toFloat() + spacing / 2
                val dc = col - centerC
                // Only columns within 9 of the centre belong to the curved shape
                val isCore = Math.abs(dc) <= cols / 2.0f - 3f
                if (!isCore) {
                    drawScope.drawCircle(
                        color = backgroundColor,
                        radius = radius * 0.5f,
                        center = Offset(x, y)
                    )
                    continue
                }
                val t = dc / (cols / 2.0f - 3f)
                val shape = 1f - t * t
                // At progress 0, wingLen is 0, so upY is -0.5 and downY is 0.5: only rows 11 and
                // 12 lie on the curves, and no row passes inBody. At progress 1 with dc 0.5, shape
                // is about 0.997, which puts the curves near dr -7 and 7.
                val upY = -wingLen * shape - 0.5f
                val downY = wingLen * shape + 0.5f
                val threshold = 0.85f
                val onUp = Math.abs(dr - upY) <= threshold
                val onDown = Math.abs(dr - downY) <= threshold
                val inCurve = onUp || onDown
                val inBody = dr > upY + 0.5f && dr < downY - 0.5f
                // The filled disc grows with the square of progress: its radius is 0.875 cells at
                // 0.5 and 3.5 cells at 1.
                val cutR = clamped * clamped * 3.5f
                val r = Math.sqrt((dr * dr + dc * dc).toDouble()).toFloat()
                val filled = inBody && r <= cutR
                // Branch order sets priority: a filled dot wins over a curve dot, which wins over
                // a plain body dot.
                when {
                    filled -> drawScope.drawCircle(
                        color = if (highlighted) highlightColor else dimColor,
                        radius = if (highlighted) radius * 1.2f else radius,
                        center = Offset(x, y)
                    )
                    inCurve -> drawScope.drawCircle(
                        color = dimColor,
                        radius = radius,
                        center = Offset(x, y)
                    )
                    inBody -> drawScope.drawCircle(
                        color = accentColor,
                        radius = radius * 0.7f,
                        center = Offset(x, y)
                    )
                    else -> drawScope.drawCircle(
                        color = backgroundColor,
                        radius = radius * 0.5f,
                        center = Offset(x, y)
                    )
                }
            }
        }
    }
}
