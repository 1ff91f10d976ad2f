/*
 * Paints the companion as square pixel cells in a fixed layer order, where each later layer covers
 * the earlier ones. The order is the 16 by 16 body sprite, then any accessory, then sparkles for
 * stage ordinals 4 and 5, then rising hats while a reaction plays. The reaction value drives both
 * the vertical bounce and the hat burst. The frame tick drives the head sway, the lowered ears and
 * the sparkle flicker. Sprite and accessory characters become colors through pickColor, which
 * PaletteColorMapper also calls, using four tints blended from the palette once per draw.
 */
package app.ui.companion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.locker.LockerPalette
import app.locker.shadowColor
import app.locker.toColor
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Draws the companion pet pixel art into a DrawScope.
 */
class CompanionPetRenderer(
    private val stage: CompanionStage,
    private val reaction: Animatable<Float, AnimationVector1D>,
    private val animated: Boolean,
    private val blink: Animatable<Float, AnimationVector1D>,
    private val palette: LockerPalette,
    private val mood: MascotMood,
    private val growth: Float,
    private val species: CompanionSpecies,
    private val accessory: Accessory?,
    private val frame: MutableIntState,
) : (DrawScope) -> Unit {
    override operator fun invoke(scope: DrawScope) {
        with(scope) {
            // The shorter side of the drawing area counts as 20 grid units, so a 200 by 300 area
            // gives grid 10.
            val grid = min(size.width, size.height) / 20f
            // The cell size is scaled by stage ordinal and floored to whole pixels, at least 1,
            // e.g. grid 10 at ordinal 1 gives px 6.
            val px = (
                grid * when (stage.ordinal) {
                    0 -> 0.75f
                    1 -> 0.6f
                    2 -> 0.7f
                    3 -> 0.8f
                    4 -> 0.9f
                    5 -> 1.0f
                    else -> throw NoWhenBranchMatchedException()
                }
                ).let { floor(it).coerceAtLeast(1f) }
            val reactionValue = reaction.value
            // The bounce rises from 0 to 3 cells and back as reaction goes 0 to 1, e.g. reaction
            // 0.25 gives round(2.12) = 2.
            val bounce = (sin(reactionValue * PI.toFloat()) * 3).roundToInt()
            // Centers the 16-cell sprite width: width 200 with px 6 gives floor((200 - 96) / 2) =
            // 52.
            val originX = floor((size.width - 16 * px) / 2f)
            // Sets 15 cell rows to end half a grid unit above the bottom edge, then lifts them by
            // the bounce in cells; height 200, grid 10, px 6 and bounce 2 give 105 - 12 = 93.
            val originY = floor((size.height - 15 * px) - grid * 0.5f) - bounce * px
            val tick = frame.intValue

            // Walk cycle: oscillate horizontally.
            val walkDx = if (!animated) {
                0
            } else {
                // Each offset holds for two ticks in an eight-tick cycle, so tick 7 gives (7 / 2)
                // % 4 = 3, which is -1.
                when ((tick / 2) % 4) {
                    1 -> 1
                    3 -> -1
                    else -> 0
                }
            }
            // Ears drop on ticks 11 to 14 of every 15, and never while bouncing or when not
            // animated.
            val noEars = animated && bounce == 0 && (tick % 15) >= 11
            val isBlinking = animated && blink.value > 0.5f

            val highlightColor = lerp(palette.bodyColor.toColor(), palette.outlineColor.toColor(), 0.38f)
            val midColor = lerp(palette.bodyColor.toColor(), palette.shadowColor.toColor(), 0.6f)
            val shadowColor = lerp(palette.shadowColor.toColor(), palette.outlineColor.toColor(), 0.12f)
            val outlineColor = lerp(palette.shadowColor.toColor(), palette.outlineColor.toColor(), 0.4f)
            val isEgg = stage == CompanionStage.EGG
            val faceIdx = CompanionSprite.faceFor(mood, isBlinking)
            val proudEffective = mood == MascotMood.PROUD
            // Growth is clamped to 0..1 and truncated to 0..5, so only exactly 1 reaches 5;
            // 0.99 gives 4.
            val cracks = (growth.coerceIn(0f, 1f) * 5).toInt()

            // Body pixels.
            for (y in 0 until 16) for (x in 0 until 16) {
                // For a hatchling, rows 12 to 14 read LAYER_ROWS rows 0 to 2, and any non-'.' cell
                // there replaces the species sprite at that cell.
                val layerRow = y - 12
                val shifted = if (stage == CompanionStage.HATCHLING && layerRow >= 0 && layerRow < 3) {
                    CompanionSprite.LAYER_ROWS[layerRow][x]
                } else {
                    '.'
                }
                val finalCh = when {
                    shifted != '.' -> shifted
                    // The whole egg sways by walkDx, and the crack count goes to pixelAt along
                    // with the shifted column.
                    isEgg -> CompanionSprite.pixelAt(x - walkDx, y, cracks)
                    else -> {
                        // With ears dropped, rows up to earRow read the row above and so move down
                        // one cell; with earRow 3, y 3 draws source row 2.
                        val sourceY = if (noEars && y <= species.earRow) y - 1 else y
                        // Only rows inside the head range sway, so the head moves while the body
                        // stays put.
                        CompanionSprite.cellAt(species, if (sourceY in species.headTopRow..species.headBottomRow) x - walkDx else x, sourceY, faceIdx, proudEffective)
                    }
                }
                if (finalCh == '.') continue
                val col = pickColor(palette, highlightColor, midColor, shadowColor, outlineColor, finalCh)
                drawRect(
                    color = col,
                    topLeft = Offset(originX + x * px, originY + y * px),
                    size = Size(px, px),
                )
            }

            // Accessory.
            accessory?.let { worn ->
                if (!isEgg) {
                    // The egg wears nothing. GLASSES is built from single 'K' cells, while the
                    // other kinds copy their row art at a fixed cell offset.
                    when (worn) {
                        Accessory.GLASSES -> {
                            val glassesColors = PaletteColorMapper(palette, highlightColor, midColor, shadowColor, outlineColor)
                            // Each lens starts one column left of its eye and spans four columns,
                            // so leftEyeX 5 covers columns 4 to 7.
                            val frameStarts = intArrayOf(species.leftEyeX - 1, species.rightEyeX - 1)
                            for (side in frameStarts) {
                                // The rims sit one row above and two rows below the eye row, and
                                // the sides are the first and fourth columns on the two eye rows.
                                for (dx in 0 until 4) {
                                    CompanionPixels.draw(noEars, species, this, glassesColors, originX, px, originY, side + dx, species.eyeRow - 1, 'K')
                                    CompanionPixels.draw(noEars, species, this, glassesColors, originX, px, originY, side + dx, species.eyeRow + 2, 'K')
                                }
                                CompanionPixels.draw(noEars, species, this, glassesColors, originX, px, originY, side, species.eyeRow, 'K')
                                CompanionPixels.draw(noEars, species, this, glassesColors, originX, px, originY, side, species.eyeRow + 1, 'K')
                                CompanionPixels.draw(noEars, species, this, glassesColors, originX, px, originY, side + 3, species.eyeRow, 'K')
                                CompanionPixels.draw(noEars, species, this, glassesColors, originX, px, originY, side + 3, species.eyeRow + 1, 'K')
                            }
                            // The bridge fills the gap between the lenses on the eye row; leftEyeX
                            // 5 and rightEyeX 10 draw only column 8.
                            for (dx in species.leftEyeX + 3 until species.rightEyeX - 1) CompanionPixels.draw(noEars, species, this, glassesColors, originX, px, originY, dx, species.eyeRow, 'K')
                        }
                        else -> {
                            // This is the top-left cell of the art for each ordinal. Only ordinal
                            // 1 follows the species eye row.
                            val (ox, oy) = when (worn.ordinal) {
                                0 -> 5 to 3
                                1 -> 3 to species.eyeRow + 4
                                2 -> 0 to 0
                                3 -> 4 to 4
                                4 -> 10 to 4
                                else -> throw NoWhenBranchMatchedException()
                            }
                            val rows = worn.rows
                            val accessoryColors = PaletteColorMapper(palette, highlightColor, midColor, shadowColor, outlineColor)
                            rows.forEachIndexed { rowI, row ->
                                row.forEachIndexed { colI, ch ->
                                    if (ch != '.') CompanionPixels.draw(noEars, species, this, accessoryColors, originX, px, originY, ox + colI, oy + rowI, ch)
                                }
                            }
                        }
                    }
                }
            }

            // Sparkles.
            val sparkles = when (stage.ordinal) {
                // Only ordinals 4 and 5 get sparkles. Each sparkle reads an x,y pair in grid
                // units, so SPARKLE_POSITIONS needs 2 entries per sparkle.
                4 -> 2; 5 -> 4; else -> 0
            }
            // Sparkle positions count from the area's top-left in grid units, not from the sprite
            // origin, so sparkles ignore the bounce and the sway.
            if (sparkles > 0) {
                // When animated, sparkles dim to 45% alpha on ticks 3 to 5 of every 6.
                val sparkleColor = palette.accent1Color.toColor().let { c ->
                    c.copy(alpha = if (animated && (tick / 3) % 2 == 1) 0.45f else 1f)
                }
                val ss = floor(grid / 2f).coerceAtLeast(1f)
                // Each sparkle is a plus of five half-grid squares; grid 10 and position (2, 3)
                // put the center square at (20, 30), with 5-pixel arms.
                repeat(sparkles) { i ->
                    val sx = floor(CompanionCanvas.SPARKLE_POSITIONS[i * 2] * grid)
                    val sy = floor(CompanionCanvas.SPARKLE_POSITIONS[i * 2 + 1] * grid)
                    drawRect(color = sparkleColor, topLeft = Offset(sx, sy), size = Size(ss, ss))
                    drawRect(color = sparkleColor, topLeft = Offset(sx - ss, sy), size = Size(ss, ss))
                    drawRect(color = sparkleColor, topLeft = Offset(sx + ss, sy), size = Size(ss, ss))
                    drawRect(color = sparkleColor, topLeft = Offset(sx, sy - ss), size = Size(ss, ss))
                    drawRect(color = sparkleColor, topLeft = Offset(sx, sy + ss), size = Size(ss, ss))
                }
            }

            // Hat burst.
            if (reaction.value > 0f) {
                val burstProgress = reaction.value
                val burstColor = palette.accent2Color.toColor()
                val appearX = originX + 16 * px / 2f
                val appearY = originY + 4 * px
                val ps = floor(grid / 2f).coerceAtLeast(1f)
                repeat(3) { i ->
                    val localProgress = ((burstProgress - i * 0.12f) / 0.7f).coerceIn(0f, 1f)
                    // A hat is hidden before it starts and after it finishes, so all three are
                    // gone at reaction 1.
                    if (localProgress <= 0f || localProgress >= 1f) return@repeat
                    val xOff = floor(appearX + (i - 1) * 6f * ps - 2.5f * ps)
                    val yOff = floor(appearY - localProgress * 10f * ps)
                    CompanionSprite.HAT_ROWS.forEachIndexed { rowI, row ->
                        row.forEachIndexed { colI, ch ->
                            if (ch != '.') drawRect(
                                color = burstColor,
                                topLeft = Offset(xOff + colI * ps, yOff + rowI * ps),
                                size = Size(ps, ps),
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * 'K' uses the raw outline color, while 'H', 'S' and 'L' use blended tints, and any
         * unlisted code falls back to the outline tint.
         */
        fun pickColor(
            palette: LockerPalette,
            hi: Color, mid: Color, sd: Color, ol: Color,
            c: Char,
        ): Color = when (c) {
            'B' -> palette.bodyColor.toColor()
            'H' -> mid
            'S' -> hi
            'K' -> palette.outlineColor.toColor()
            'A' -> palette.accent1Color.toColor()
            'C' -> palette.accent2Color.toColor()
            'W' -> Color.White
            'L' -> sd
            else -> ol
        }
    }
}
