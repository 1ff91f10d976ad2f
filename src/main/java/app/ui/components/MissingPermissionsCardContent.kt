/*
 * Draws the body of a permissions warning card: a header row with a warning icon in a circle, the
 * title and a trailing circular badge, then the body text indented under the title. Every color
 * comes from the passed PermissionColors, so the caller picks the palette. The badge's contents
 * are drawn by MissingPermissionsBannerContent with the same colors.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import app.theme.PermissionColors

class MissingPermissionsCardContent(
    private val colors: PermissionColors,
    private val body: String,
    private val title: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Column(
        modifier = Modifier.fillMaxWidth().padding(18.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 40dp circle in iconBackground centers a 20dp warning icon tinted with accent,
            // leaving 10dp on each side.
            Box(
                modifier = Modifier.size(40.dp)
                    .background(colors.iconBackground, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = colors.accent
                )
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) lets the title take the width left between the icon and the badge, which
            // keeps the badge at the row's end however long the title is.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = colors.accent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.width(8.dp))
            // The Surface clips its content to a circle and paints surfaceColor behind it.
            Surface(
                shape = CircleShape,
                color = colors.surfaceColor,
                content = MissingPermissionsBannerContent(colors)
            )
        }

        Spacer(Modifier.height(10.dp))

        // The 52dp start padding equals the 40dp icon circle plus the 12dp spacer, so the body
        // lines up with the title's left edge. It must change if either of those sizes changes.
        Text(
            text = body,
            modifier = Modifier.padding(start = 52.dp),
            color = colors.bodyColor,
            fontSize = 12.sp,
            lineHeight = 17.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
