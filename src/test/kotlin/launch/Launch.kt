package launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testutil.Compose
import java.io.File
import java.time.Duration

/**
 * The start command (README): does the host's part of a launch and no more. Robolectric creates
 * the Application from the manifest; MainActivity is started from the launcher intent
 * (-Dtab=... adds extra_open_tab), the main looper settles, then the screen's text is printed and
 * the window is saved as target/screen.png.
 *
 *     mvn -B -o test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false [-Dtab=paywall]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Launch {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw AssertionError("The manifest has no launcher activity")
        System.getProperty("tab")?.takeIf { it.isNotBlank() }?.let { intent.putExtra("extra_open_tab", it) }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()

        println("=== Screen text (${cls.simpleName}) ===")
        println(Compose.screenText(activity))
        println("=== end ===")

        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/screen.png")
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    private fun settle() {
        repeat(5) {
            Compose.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        Compose.idle()
    }
}
