package app.platform;

import android.os.Build;

/** The Android SDK level, or null where it cannot be read. */
public final class SdkVersion {
    public static final Integer sdkInt;

    static {
        Integer value;
        try {
            value = Build.VERSION.SDK_INT;
        } catch (Throwable notAndroid) {
            value = null;
        }
        sdkInt = value;
    }
}
