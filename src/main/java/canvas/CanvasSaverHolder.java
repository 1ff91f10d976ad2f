package canvas;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/** The saver of a grid's pager state. */
public final class CanvasSaverHolder {
    public static final Saver SAVER = SaverKt.autoSaver();
}
