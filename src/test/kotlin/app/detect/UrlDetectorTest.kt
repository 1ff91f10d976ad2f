/*
 * Unit tests for UrlDetector that feed fixed strings and small accessibility trees to its static
 * helpers and assert the results. They cover host extraction, domain matching, the domain-to-apps
 * lookup and the bounded tree scan.
 */
package app.detect

import android.view.accessibility.AccessibilityNodeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The address-bar rules the website blocking (J23) rests on; they need no app state, so a plain Application hosts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UrlDetectorTest {

    @Test
    fun hostIsCutFromWhatTheAddressBarShows() {
        assertEquals("m.youtube.com", UrlDetector.extractHost("  HTTPS://user@www.m.YouTube.com:443/watch?v=1 "))
        // A query mark ends the host even when a slash comes after it, so 'a.com?x/y' yields
        // 'a.com'.
        assertEquals("a.com", UrlDetector.extractHost("a.com?x/y"))
        // A non-web scheme, a dotless name and search words with spaces all give null rather than
        // a host.
        assertNull(UrlDetector.extractHost("chrome://newtab"))
        assertNull(UrlDetector.extractHost("localhost"))
        assertNull(UrlDetector.extractHost("what is reddit"))
    }

    @Test
    fun domainsMatchTheirSubdomainsOnly() {
        assertTrue(UrlDetector.matchesDomain("m.youtube.com", "youtube.com"))
        // A suffix match must fall on a label boundary: notyoutube.com ends in youtube.com but is
        // not a subdomain of it.
        assertFalse(UrlDetector.matchesDomain("notyoutube.com", "youtube.com"))
        assertEquals(
            listOf("com.instagram.android", "com.instagram.lite"),
            UrlDetector.findAppsForDomain("instagram.com")
        )
    }

    @Test
    fun treeScanReadsShallowEditFieldsButNotPageContent() {
        val root = node("android.widget.FrameLayout", null, null)
        val page = node("android.webkit.WebView", null, null)
        shadowOf(page).addChild(node("android.widget.TextView", null, "https://reddit.com"))
        shadowOf(root).addChild(page)
        // The last argument is a one-element counter of visited nodes. Starting at 0, this tree
        // has a URL only under a WebView, and the scan returns null.
        assertNull(UrlDetector.findHostInNode(root, 0, intArrayOf(0)))

        shadowOf(root).addChild(node("android.widget.EditText", null, "reddit.com/r/all"))
        // Once a shallow EditText holds a URL-like text, its host comes back with the path cut
        // off.
        assertEquals("reddit.com", UrlDetector.findHostInNode(root, 0, intArrayOf(0)))
        // The scan stops after 81 nodes.
        assertNull(UrlDetector.findHostInNode(root, 0, intArrayOf(81)))
    }

    /**
     * Builds a bare node with only class, view id and text set. The tests mark edit fields and web
     * content by class name alone.
     */
    private fun node(className: String, viewId: String?, text: String?): AccessibilityNodeInfo =
        AccessibilityNodeInfo.obtain().apply {
            this.className = className
            viewIdResourceName = viewId
            this.text = text
        }
}
