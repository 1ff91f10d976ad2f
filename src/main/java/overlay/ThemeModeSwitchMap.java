/*
 * Gives a switch over ThemeMode a case number for each enum ordinal: SYSTEM maps to 1, DARK to 2
 * and LIGHT to 3, and any other constant stays 0.
 */
package overlay;

import com.evtelix.app.ui.main.ThemeMode;

public abstract class ThemeModeSwitchMap {
    public static final int[] $SwitchMap$com$evtelix$app$ui$main$ThemeMode;

    static {
        int[] iArr = new int[ThemeMode.values().length];
        // Each assignment catches NoSuchFieldError, so a constant that is absent from the
        // ThemeMode loaded at run time leaves its slot at 0 instead of breaking class
        // initialization.
        try {
            iArr[ThemeMode.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ThemeMode.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ThemeMode.LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$evtelix$app$ui$main$ThemeMode = iArr;
    }
}
