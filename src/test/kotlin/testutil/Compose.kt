package testutil

import android.app.Activity
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives Compose screens in Robolectric through their semantics trees (no ui-test artifacts are served). */
object Compose {
    fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Ends every composition still on screen and lets the main looper drain. Robolectric clears the
     * main looper between tests; a Compose dispatch still queued then is lost and Compose's
     * thread-wide dispatcher never runs again, so later tests in the same run would not recompose.
     */
    fun disposeAll() {
        roots().forEach { root ->
            var c = root.view.context
            while (c is ContextWrapper && c !is ComponentActivity) c = c.baseContext
            (c as? ComponentActivity)?.let { (it.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED }
            (root.view.parent as? AbstractComposeView)?.disposeComposition()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Every Compose root in the activity's window and in any dialog or popup window the app shows. */
    fun roots(activity: Activity? = null): List<ViewRootForTest> {
        val views = mutableListOf<View>()
        activity?.window?.decorView?.let(views::add)
        views += windowViews()
        val out = LinkedHashSet<ViewRootForTest>()
        views.forEach { collect(it, out) }
        return out.toList()
    }

    private fun windowViews(): List<View> = try {
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val inst = wmg.getMethod("getInstance").invoke(null)
        val f = wmg.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (f.get(inst) as List<View>).toList()
    } catch (e: Exception) {
        emptyList()
    }

    private fun collect(v: View, out: MutableSet<ViewRootForTest>) {
        if (v is ViewRootForTest) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    fun nodes(activity: Activity? = null): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            all += n
            n.children.forEach(::walk)
        }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    fun textOf(n: SemanticsNode): String {
        val parts = mutableListOf<String>()
        n.config.getOrNull(SemanticsProperties.Text)?.forEach { parts += it.text }
        n.config.getOrNull(SemanticsProperties.EditableText)?.let { parts += it.text }
        n.config.getOrNull(SemanticsProperties.ContentDescription)?.let { parts += it }
        return parts.joinToString(" ")
    }

    /** All the text on screen, one node per line. */
    fun screenText(activity: Activity? = null): String =
        nodes(activity).map(::textOf).filter { it.isNotBlank() }.joinToString("\n")

    fun has(activity: Activity?, text: String): Boolean = nodes(activity).any { textOf(it).contains(text) }

    fun find(activity: Activity?, text: String): SemanticsNode =
        nodes(activity).firstOrNull { textOf(it).contains(text) }
            ?: throw AssertionError("No node with text \"$text\" on screen:\n" + screenText(activity))

    /** Clicks the node showing [text], or the nearest ancestor that can be clicked. */
    fun click(activity: Activity?, text: String) {
        var n: SemanticsNode? = find(activity, text)
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        val action = n?.config?.getOrNull(SemanticsActions.OnClick)
            ?: throw AssertionError("Nothing clickable around \"$text\"")
        action.action?.invoke()
        idle()
    }

    /** Types [value] into the first text field on screen (or the one whose text contains [hint]). */
    fun type(activity: Activity?, value: String, hint: String? = null) {
        val field = nodes(activity).firstOrNull {
            it.config.getOrNull(SemanticsActions.SetText) != null && (hint == null || textOf(it).contains(hint) ||
                it.children.any { c -> textOf(c).contains(hint) })
        } ?: throw AssertionError("No text field on screen:\n" + screenText(activity))
        field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(value))
        idle()
    }
}
