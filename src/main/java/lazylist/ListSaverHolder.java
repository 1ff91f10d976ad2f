package lazylist;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/** The saver of a list's pager state. */
public final class ListSaverHolder {
    public static final Saver SAVER = SaverKt.autoSaver();
}
