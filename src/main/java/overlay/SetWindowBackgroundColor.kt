/*
 * Function object usable wherever a () -> Unit callback is expected; each invocation repaints the
 * window.
 */
package overlay

import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.evtelix.app.ui.overlay.OverlayActivity

/**
 * Sets the overlay activity's window background color.
 */
internal class SetWindowBackgroundColor(
    private val activity: OverlayActivity,
    private val backgroundColor: Color
) : () -> Unit {
    override fun invoke() {
        // toArgb packs the Compose color into the int that ColorDrawable takes.
        activity.window.setBackgroundDrawable(ColorDrawable(backgroundColor.toArgb()))
    }
}
