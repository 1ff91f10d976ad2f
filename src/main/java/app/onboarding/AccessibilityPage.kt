/*
 * Lays out a single column with 28dp side padding, centred both ways. From top to bottom it holds
 * a circular tag, a full-width rounded card of points and an action button, with 16dp between
 * each.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.tabs.ContextAction

/**
 * Page 4: the privacy tag, the four points about the accessibility service and the button that
 * opens the system's accessibility settings.
 */
@Composable
fun AccessibilityPage() {
    val colors = MaterialTheme.colorScheme
    // The context is read during composition because the click handler runs outside it and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 28.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tag text on the primary colour inside a circle.
        Surface(shape = CircleShape, color = colors.primary, content = { TagTextLambda(colors)() })
        Spacer(Modifier.height(16.dp))
        // The card spans the padded width with 24dp corners, on the surface colour.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = colors.surface,
            content = { AccessibilityPointsLambda(colors)() },
        )
        Spacer(Modifier.height(16.dp))
        // ContextAction is given the context and mode 0. The label is a composable value passed as
        // the button's content.
        Button(onClick = ContextAction(context, 0), content = AccessibilityButtonLabel)
    }
}
