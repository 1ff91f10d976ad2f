package app.layout2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/** The default saver of a scroll state. */
public final class ScrollSaver {
    public static final Saver DEFAULT_SAVER = SaverKt.autoSaver();
}
