/*
 * Finds the web host shown on screen and relates it to known apps. findHostInNode walks an
 * accessibility node tree for address-like text and passes it to extractHost, which reduces it to
 * a bare lowercase host. matchesDomain and findAppsForDomain then compare hosts against the static
 * package-to-domain table. The tables are fixed at class load and shared under both their
 * lowercase and uppercase names.
 */
package app.detect;

import android.view.accessibility.AccessibilityNodeInfo;

import app.text.split.StringSearchKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

public abstract class UrlDetector {

    /**
     * Maps an app package to the domains it serves; some packages list two, such as a main domain
     * and a short-link domain, and findAppsForDomain searches every entry.
     */
    public static final Map packageDomains = MapsKt.mapOf(new Pair[]{new Pair("com.instagram.android", CollectionsKt.listOf("instagram.com")), new Pair("com.instagram.lite", CollectionsKt.listOf("instagram.com")), new Pair("com.instagram.barcelona", CollectionsKt.listOf("threads.net")), new Pair("com.zhiliaoapp.musically", CollectionsKt.listOf("tiktok.com")), new Pair("com.ss.android.ugc.trill", CollectionsKt.listOf("tiktok.com")), new Pair("com.zhiliaoapp.musically.go", CollectionsKt.listOf("tiktok.com")), new Pair("com.google.android.youtube", CollectionsKt.listOf(new String[]{"youtube.com", "youtu.be"})), new Pair("com.google.android.apps.youtube.mango", CollectionsKt.listOf(new String[]{"youtube.com", "youtu.be"})), new Pair("com.twitter.android", CollectionsKt.listOf(new String[]{"twitter.com", "x.com"})), new Pair("com.twitter.android.lite", CollectionsKt.listOf(new String[]{"twitter.com", "x.com"})), new Pair("com.reddit.frontpage", CollectionsKt.listOf("reddit.com")), new Pair("com.facebook.katana", CollectionsKt.listOf(new String[]{"facebook.com", "fb.com"})), new Pair("com.facebook.lite", CollectionsKt.listOf(new String[]{"facebook.com", "fb.com"})), new Pair("com.facebook.orca", CollectionsKt.listOf(new String[]{"facebook.com", "messenger.com"})), new Pair("tv.twitch.android.app", CollectionsKt.listOf("twitch.tv")), new Pair("com.pinterest", CollectionsKt.listOf("pinterest.com")), new Pair("com.linkedin.android", CollectionsKt.listOf("linkedin.com")), new Pair("com.snapchat.android", CollectionsKt.listOf("snapchat.com")), new Pair("com.netflix.mediaclient", CollectionsKt.listOf("netflix.com")), new Pair("com.discord", CollectionsKt.listOf("discord.com")), new Pair("xyz.blueskyweb.app", CollectionsKt.listOf("bsky.app")), new Pair("com.tumblr", CollectionsKt.listOf("tumblr.com"))});
    public static final Set browserPackages = SetsKt.setOf(new String[]{"com.android.chrome", "com.chrome.beta", "com.chrome.dev", "com.chrome.canary", "org.chromium.chrome", "com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.beta", "org.mozilla.firefox", "org.mozilla.firefox_beta", "org.mozilla.fenix", "com.microsoft.emmx", "com.brave.browser", "com.opera.browser", "com.opera.mini.native", "com.opera.gx", "com.vivaldi.browser", "com.duckduckgo.mobile.android", "com.android.browser", "com.google.android.apps.chrome"});
    /**
     * Display names for only some of the packages above; a package in packageDomains with no entry
     * here, such as com.facebook.orca, gives null on lookup.
     */
    public static final Map packageLabels = MapsKt.mapOf(new Pair[]{new Pair("com.instagram.android", "Instagram"), new Pair("com.instagram.lite", "Instagram"), new Pair("com.instagram.barcelona", "Threads"), new Pair("com.zhiliaoapp.musically", "TikTok"), new Pair("com.ss.android.ugc.trill", "TikTok"), new Pair("com.google.android.youtube", "YouTube"), new Pair("com.twitter.android", "X (Twitter)"), new Pair("com.reddit.frontpage", "Reddit"), new Pair("com.facebook.katana", "Facebook"), new Pair("tv.twitch.android.app", "Twitch"), new Pair("com.pinterest", "Pinterest"), new Pair("com.linkedin.android", "LinkedIn"), new Pair("com.snapchat.android", "Snapchat"), new Pair("com.netflix.mediaclient", "Netflix"), new Pair("com.discord", "Discord")});

    // The same tables under the names the accessibility service reads them by.
    public static final Set<String> BROWSER_PACKAGES = browserPackages;
    public static final Map<String, List<String>> APP_DOMAINS = packageDomains;
    public static final Map<String, String> APP_NAMES = packageLabels;

    public static String extractHost(String url) {
        if (url == null || StringSearchKt.isBlank(url)) {
            return null;
        }
        String lowerCase = StringSearchKt.trim(url).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Internal browser pages and non-web schemes carry no host
        if (StringSearchKt.startsWith(lowerCase, "chrome://") || StringSearchKt.startsWith(lowerCase, "about:") || StringSearchKt.startsWith(lowerCase, "edge://") || StringSearchKt.startsWith(lowerCase, "brave://") || StringSearchKt.startsWith(lowerCase, "file://") || StringSearchKt.startsWith(lowerCase, "content://") || StringSearchKt.startsWith(lowerCase, "javascript:")) {
            return null;
        }
        if (StringSearchKt.startsWith(lowerCase, "https://")) {
            lowerCase = lowerCase.substring(8);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "substring(...)");
        } else if (StringSearchKt.startsWith(lowerCase, "http://")) {
            lowerCase = lowerCase.substring(7);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "substring(...)");
        }
        String withoutPath = StringSearchKt.substringBefore(StringSearchKt.substringBefore(StringSearchKt.substringBefore(lowerCase, '/'), '?'), '#');
        String authority = StringSearchKt.trim(withoutPath).toString();
        // Drop user info and port
        if (StringSearchKt.containsChar(authority, '@')) {
            authority = StringSearchKt.substringAfter(authority, '@');
        }
        String host = StringSearchKt.trim(StringSearchKt.substringBefore(authority, ':')).toString();
        if (StringSearchKt.startsWith(host, "www.")) {
            host = host.substring(4);
            Intrinsics.checkNotNullExpressionValue(host, "substring(...)");
        }
        // The first dot must be neither the first nor the last character; no dot gives -1 and is
        // rejected too, so "localhost" and ".com" return null.
        int dotIndex = StringSearchKt.indexOfChar(host, '.', 0, false, 6);
        if (dotIndex <= 0 || dotIndex >= host.length() - 1) {
            return null;
        }
        // Whitespace marks free text rather than an address, e.g. "go to a.com" has a valid dot
        // but is rejected here.
        if (StringSearchKt.containsChar(host, ' ') || StringSearchKt.containsChar(host, '\t')) {
            return null;
        }
        if (StringSearchKt.containsChar(host, '\n')) {
            return null;
        }
        return host;
    }

    /**
     * True for an exact match or a subdomain: "m.youtube.com" matches "youtube.com", but
     * "notyoutube.com" does not, because the suffix must begin with a dot.
     */
    public static boolean matchesDomain(String detectedHost, String blockedDomain) {
        if (Intrinsics.areEqual(detectedHost, blockedDomain) || StringSearchKt.endsWith(detectedHost, "." + blockedDomain)) {
            return true;
        }
        return false;
    }

    /**
     * Returns, as a new list in the table's iteration order, each package with a domain that
     * matches the given one in either direction; an empty list means no app is known.
     */
    public static List<String> findAppsForDomain(String domain) {
        ArrayList packages = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) packageDomains.entrySet()) {
            String packageName = (String) entry.getKey();
            for (String appDomain : (List<String>) entry.getValue()) {
                // Testing both directions matches a subdomain of a listed domain as well as a
                // domain a listed one sits under; a package is added once per matching domain of
                // its own, so it can appear more than once.
                if (!matchesDomain(domain, appDomain) && !matchesDomain(appDomain, domain)) {
                    continue;
                }
                packages.add(packageName);
            }
        }
        return CollectionsKt.toList(packages);
    }

    // Depth-first search for an address-bar host, bounded by depth and visited-node count
    public static String findHostInNode(AccessibilityNodeInfo node, int depth, int[] visitedCount) {
        String nodeClass;
        // visitedCount is a one-element array so the count is shared across the whole recursion,
        // and a reused counter shortens later searches. Checked before incrementing, this allows
        // at most 81 visited nodes and depths up to 10.
        if (depth > 10 || visitedCount[0] > 80) {
            return null;
        }
        visitedCount[0] = visitedCount[0] + 1;
        String nodeText = null;
        // Each node accessor is wrapped so a failing call counts as a missing value instead of
        // ending the search.
        try {
            CharSequence className = node.getClassName();
            nodeClass = className != null ? className.toString() : null;
        } catch (Exception e) {
            nodeClass = null;
        }
        // Page content is not searched
        if (nodeClass != null && (StringSearchKt.containsText(nodeClass, "WebView", true) || StringSearchKt.containsText(nodeClass, "RenderWidgetHostView", true))) {
            return null;
        }
        String viewIdResourceName = null;
        // Starts true and is cleared when the view id is absent or has none of the address
        // keywords; it is read only when the node has non-blank text.
        boolean isAddressField = true;
        try {
            String rawViewId = node.getViewIdResourceName();
            if (rawViewId != null) {
                String lowerCase = rawViewId.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                viewIdResourceName = lowerCase;
            }
        } catch (Exception e) {
        }
        try {
            CharSequence text = node.getText();
            if (text != null) {
                nodeText = text.toString();
            }
            // The content description is used only when the text is null, not when it is empty or
            // blank.
            if (nodeText == null) {
                CharSequence contentDescription = node.getContentDescription();
                if (contentDescription != null) {
                    nodeText = contentDescription.toString();
                }
            }
        } catch (Exception e) {
            nodeText = null;
        }
        if (nodeText != null && !StringSearchKt.isBlank(nodeText)) {
            if (viewIdResourceName == null || (!StringSearchKt.containsText(viewIdResourceName, "url", false) && !StringSearchKt.containsText(viewIdResourceName, "location", false) && !StringSearchKt.containsText(viewIdResourceName, "search_box", false) && !StringSearchKt.containsText(viewIdResourceName, "omnibar", false) && !StringSearchKt.containsText(viewIdResourceName, "address", false))) {
                isAddressField = false;
            }
            // Shallow edit fields are treated as address bars too
            if (Intrinsics.areEqual(nodeClass, "android.widget.EditText") && (isAddressField || depth <= 4)) {
                isAddressField = true;
            }
            // A field whose text yields no host does not stop the search; its children are still
            // visited below.
            if (isAddressField) {
                String host = extractHost(nodeText);
                if (host != null) {
                    return host;
                }
            }
        }
        int childCount = 0;
        try {
            childCount = node.getChildCount();
        } catch (Exception e) {
        }
        // Children are visited in order and the first host found below is returned, so an earlier
        // branch wins over a later one.
        for (int index = 0; index < childCount; index++) {
            AccessibilityNodeInfo child = null;
            try {
                child = node.getChild(index);
            } catch (Exception e) {
            }
            if (child != null) {
                String host = findHostInNode(child, depth + 1, visitedCount);
                if (host != null) {
                    return host;
                }
            }
        }
        return null;
    }
}
