/*
 * Keeps app icons as Bitmaps in one shared IconCache keyed by package name, created with size 128,
 * and fills it from the PackageManager on demand.
 */
package app.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.graphics.DrawableBitmaps;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppIcons {
    public static final IconCache iconCache = new IconCache(128);

    public static void cacheIcon(Context context, String packageName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Only packages with no cached entry are looked up, so a cached icon skips the
        // PackageManager call.
        if (iconCache.get(packageName) == null) {
            try {
                Drawable applicationIcon = context.getPackageManager().getApplicationIcon(packageName);
                Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
                iconCache.put(packageName, DrawableBitmaps.toBitmap(applicationIcon));
            } catch (Exception ignored) {
            }
        }
    }
}
