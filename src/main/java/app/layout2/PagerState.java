package app.layout2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

/** The state of a pager: its current page and offset, and the page count function. */
public class PagerState extends PlanStore {
    /** Which saver a remembered state uses: 14 is this state's own. */
    public static final class Kind {
        public final int kind;

        public Kind(int kind) {
            this.kind = kind;
        }
    }

    public static final Kind Companion = new Kind(14);
    public static final Saver SAVER = SaverKt.autoSaver();

    public final int currentPage;
    public final float currentPageOffsetFraction;
    public final MutableState<Object> pageCountState;

    public PagerState(int currentPage, float currentPageOffsetFraction, Object pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCountState = SnapshotStateKt.mutableStateOf(pageCount, SnapshotStateKt.structuralEqualityPolicy());
    }
}
