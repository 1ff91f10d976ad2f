/*
 * Wraps the dot-matrix drawing in a rounded, near-black, padded box and maps theme colors onto
 * DotMatrixDrawer's parameters.
 */
package overlay

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DotMatrixLockCanvas(
    progress: Float,
    highlighted: Boolean,
    modifier: Modifier = Modifier
) {
    val primary = MaterialTheme.colorScheme.primary
    // By position, primary becomes the drawer's dimColor for curve and unhighlighted filled dots,
    // its 28% alpha copy becomes the accentColor for body dots, white is the highlight and the
    // near-black is the background.
    val dim = primary.copy(alpha = 0.28f)
    val offDotColor = Color(0xFF141412)
    val litDotColor = Color(0xFFFFFFFF)

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(22.dp))
            .background(Color(0xFF080806))
            .padding(12.dp),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize().aspectRatio(1f),
            onDraw = remember(progress, highlighted, primary, dim) {
                DotMatrixDrawer(progress, highlighted, litDotColor, primary, dim, offDotColor)
            }
        )
    }
}
