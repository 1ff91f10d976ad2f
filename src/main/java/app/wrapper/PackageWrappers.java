package app.wrapper;

import android.content.Context;

/** Wraps a context for package manager look-ups. */
public final class PackageWrappers {
    public final Context context;

    public PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers get(Context context) {
        Context app = context.getApplicationContext();
        return new PackageWrappers(app != null ? app : context);
    }
}
