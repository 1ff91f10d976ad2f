@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.companion

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locker.LockerPalette

/** The home tab's companion card (CompanionCardKt holds its body). */
@Composable
fun CompanionCard(points: Int, duration: Long, dailyGoal: Int, palette: LockerPalette, modifier: Modifier = Modifier) {
    CompanionCardKt.CompanionCard(points, duration, dailyGoal, palette, modifier, currentComposer, 0, 0)
}

/** The companion gallery dialog (CompanionGalleryScreenKt holds its body). */
@Composable
fun CompanionGalleryScreen(onDismiss: () -> Unit) {
    CompanionGalleryScreenKt.CompanionGalleryScreen(onDismiss, currentComposer, 0)
}

/** The settings' species row. */
@Composable
fun SpeciesPicker(palette: LockerPalette, modifier: Modifier = Modifier) {
    CompanionSpeciesPicker(palette, modifier)
}

/** The card's surface, for the Java body (which cannot pass Dp and Color values). */
@Composable
fun cardSurface(modifier: Modifier, cornerRadius: Float, colors: ColorScheme, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = RoundedCornerShape(cornerRadius.dp), color = colors.surface, content = content)
}

/** The gallery's close label as a composable lambda. */
val closeButtonLabel: @Composable () -> Unit = { CloseButtonLabel() }

/** The card's content as a composable lambda for the Java body. */
fun cardContent(content: CompanionCardContent): @Composable () -> Unit = { content() }

/** The gallery's content as a composable lambda for the Java body. */
fun galleryContent(onDismiss: () -> Unit): @Composable () -> Unit = { CompanionGallerySurface(onDismiss) }

/** Recomposes a Java composable (the gallery, kind 2 the privacy policy) with the arguments it was called with. */
class ComposableDelegate(private val changed: Int, private val kind: Int, private val onDismiss: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> CompanionGalleryScreenKt.CompanionGalleryScreen(onDismiss, composer, updateChangedFlags(changed or 1))
            2 -> app.ui.main.PrivacyPolicyComponents.PrivacyPolicyDialog(onDismiss, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
