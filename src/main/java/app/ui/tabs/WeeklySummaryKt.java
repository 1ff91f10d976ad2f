/*
 * Builds a card summarizing app usage over the last seven days. WeeklySummaryCard counts the logs
 * that HomeTabKt classifies as app closes for each day from six days ago through today, and
 * remembers the resulting (date, count) pairs until the log list changes. From those pairs it
 * derives the weekly total and the largest daily count. It then passes the color scheme, total,
 * pairs and maximum to WeeklySummaryContent inside a Surface with rounded corners of 28.
 */
package app.ui.tabs;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;
import app.compose.JavaComposables;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.evtelix.app.data.db.entity.AppUsageLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class WeeklySummaryKt {

    public static final float summaryBarWidth = 72f;

    public static final float summaryBarSpacing = 4f;

    /**
     * There is no skip check, so this body runs on every recomposition; only the per-day counting
     * is cached. Bit 2 of defaults marks an omitted modifier, which becomes Modifier.Companion.
     */
    public static final void WeeklySummaryCard(List usageLogs, Modifier modifier, Composer composer, int changed, int defaults) {
        Object dailyCounts;
        Object dayCountValue;
        Intrinsics.checkNotNullParameter(usageLogs, "usageLogs");
        Composer composerStartRestartGroup = composer.startRestartGroup(1195222543);
        Modifier cardModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1195222543, changed, -1, "com.evtelix.app.ui.main.tabs.WeeklySummaryCard (WeeklySummary.kt:35)");
        }
        ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composerStartRestartGroup, MaterialTheme.$stable);
        composerStartRestartGroup.startReplaceableGroup(-1049887652);
        boolean logsChanged = composerStartRestartGroup.changed(usageLogs);
        Object objRememberedValue = composerStartRestartGroup.rememberedValue();
        if (logsChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            // Today is read only when the list is recomputed, so a remembered list keeps its seven
            // dates until usageLogs changes, even after midnight passes.
            LocalDate now = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(now, "now(...)");
            // Day offsets from 6 down to 0, oldest day first
            ArrayList arrayList = new ArrayList(7);
            for (int dayOffset = 6; dayOffset >= 0; dayOffset--) {
                LocalDate localDateMinusDays = now.minusDays(dayOffset);
                Intrinsics.checkNotNull(localDateMinusDays);
                // Each day is a half-open window from its own start to the next day's start, so a
                // log stamped exactly at the next start counts for the next day. With today on the
                // 10th, the first pair is the 4th and the last is the 10th.
                long epochMillis = HomeTabKt.toEpochMillis(localDateMinusDays);
                LocalDate localDateMinusDays2 = localDateMinusDays.plusDays(1L);
                Intrinsics.checkNotNullExpressionValue(localDateMinusDays2, "plusDays(...)");
                long epochMillis2 = HomeTabKt.toEpochMillis(localDateMinusDays2);
                // An empty log list gives 0 for every day without iterating.
                if (usageLogs.isEmpty()) {
                    dayCountValue = 0;
                } else {
                    Iterator logIterator = usageLogs.iterator();
                    int dayCount = 0;
                    while (logIterator.hasNext()) {
                        Object next = logIterator.next();
                        AppUsageLog appUsageLog = (AppUsageLog) next;
                        // A log is counted only when it lies inside the window and isAppCloseLog
                        // accepts it; the increment sits inside the condition. A count that wraps
                        // past Integer.MAX_VALUE to a negative number raises the overflow error.
                        if (epochMillis <= appUsageLog.getTimestamp() && appUsageLog.getTimestamp() < epochMillis2 && HomeTabKt.isAppCloseLog(appUsageLog) && (dayCount = dayCount + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    dayCountValue = Integer.valueOf(dayCount);
                }
                arrayList.add(new Pair(localDateMinusDays, dayCountValue));
            }
            dailyCounts = arrayList;
            composerStartRestartGroup.updateRememberedValue(dailyCounts);
        } else {
            dailyCounts = objRememberedValue;
        }
        List list = (List) dailyCounts;
        composerStartRestartGroup.endReplaceableGroup();
        // The total sums the seven daily counts: counts 0, 2, 5, 1, 0, 3, 4 give 15.
        Iterator totalIterator = list.iterator();
        int total = 0;
        while (totalIterator.hasNext()) {
            total += ((Number) ((Pair) totalIterator.next()).getSecond()).intValue();
        }
        // The computed list always holds seven pairs, so the empty case is not reached from the
        // list built here. maxCount is the largest count (5 in the example above) and is raised to
        // 1 when every day is 0.
        Iterator maxIterator = list.iterator();
        if (!maxIterator.hasNext()) {
            throw new NoSuchElementException();
        }
        int maxCount = ((Number) ((Pair) maxIterator.next()).getSecond()).intValue();
        while (maxIterator.hasNext()) {
            int count = ((Number) ((Pair) maxIterator.next()).getSecond()).intValue();
            if (maxCount < count) {
                maxCount = count;
            }
        }
        if (maxCount < 1) {
            maxCount = 1;
        }
        long containerColor = JavaComposables.surface(colorScheme);
        Shape roundedCornersShape = JavaComposables.roundedCornerShape(28f);
        JavaComposables.Surface(
                SizeKt.fillMaxWidth(cardModifier, 1f),
                roundedCornersShape,
                containerColor,
                0L,
                0f,
                0f,
                null,
                ComposableLambdaKt.composableLambda(composerStartRestartGroup, 532782762, true,
                        weeklySummaryContent(colorScheme, total, list, maxCount)),
                composerStartRestartGroup,
                12582912,
                8
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart calls this method again with the captured logs, the resolved modifier
            // and defaults, and with the lowest bit of changed set.
            scopeUpdateScopeEndRestartGroup.updateScope((restartComposer, ignored) -> {
                WeeklySummaryCard(usageLogs, cardModifier, restartComposer, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The card's body: the week's title, total and one bar per day. */
    private static Function2<Composer, Integer, Unit> weeklySummaryContent(ColorScheme colorScheme, int total, List days, int maxCount) {
        return (composer, changed) -> {
            // The content call passes 0 as its flags.
            WeeklySummaryContentKt.WeeklySummaryContent(colorScheme, total, days, maxCount, composer, 0);
            return Unit.INSTANCE;
        };
    }
}
