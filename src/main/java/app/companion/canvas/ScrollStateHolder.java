package app.companion.canvas;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.layout.Remeasurement;

import app.scroll.ScrollableModel;

/** The scroll state of a grid: its saver and the remeasure it is given. */
public class ScrollStateHolder implements ScrollableModel {
    public static final Saver SAVER = SaverKt.autoSaver();
    public Remeasurement remeasurement;
}
