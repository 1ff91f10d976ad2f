package overlay

import android.content.Intent
import com.evtelix.app.ui.main.MainActivity
import com.evtelix.app.ui.overlay.OverlayActivity

/**
 * Overlay action button click action.
 * Type 0 dismisses the overlay; any other type opens the paywall tab in MainActivity.
 */
internal class OverlayClickAction(
    private val activity: OverlayActivity,
    private val actionType: Int
) : () -> Unit {
    override fun invoke() {
        if (actionType == 0) {
            activity.dismissOverlay()
        } else {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("extra_open_tab", "paywall")
                // MainActivity is started in a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
            // Finishing after startActivity keeps the overlay from staying behind once
            // MainActivity opens the paywall tab.
            activity.finish()
        }
    }
}
