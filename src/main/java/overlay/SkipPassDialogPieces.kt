package overlay

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.SkipNext

/** The skip icon of the skip-pass dialog's title. */
val SkipAdArgIcon: ImageVector get() = Icons.Filled.SkipNext

/** The info icon of the skip-pass dialog's title. */
val InfoIcon: ImageVector get() = Icons.Filled.Info

/** An icon centred on a rounded tile of its tint at low alpha. */
@Composable
fun IconTile(icon: ImageVector, size: Dp, tint: Color) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(size / 3))
            .background(tint.copy(alpha = 0.12f)),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(size * 0.6f), tint = tint)
    }
}

/** A ring of [size] whose arc fills clockwise from the top with [progress] (0 to 1). */
@Composable
fun ProgressHalo(progress: Float, size: Dp, strokeWidth: Dp) {
    val track = MaterialTheme.colorScheme.surfaceVariant
    val arc = MaterialTheme.colorScheme.primary
    Canvas(modifier = Modifier.size(size)) {
        val stroke = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Round)
        drawArc(track, 0f, 360f, false, style = stroke)
        drawArc(arc, -90f, 360f * progress.coerceIn(0f, 1f), false, style = stroke)
    }
}

/** A pill with the token balance [label]; it turns to the error colour when [tokens] is 0 or less. */
@Composable
fun TokenPill(tokens: Int, modifier: Modifier, label: String) {
    val colors = MaterialTheme.colorScheme
    val color = if (tokens > 0) colors.primary else colors.error
    Box(
        modifier = modifier
            .padding(top = 8.dp)
            .clip(CircleShape)
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 14.dp, vertical = 6.dp),
    ) {
        Text(label, color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
    }
}
