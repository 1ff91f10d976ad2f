/*
 * Draws a companion card whose stage comes from points and duration, and tracks the day's progress
 * in the "dopamine_prefs" preferences. Whenever points or the stage change, it reads the stored
 * track (day, baseline points, stage, evolution time), rewrites it for today, and measures today's
 * gain as points minus baseline. The gain, the daily goal, the hour and the evolution time pick a
 * mood, which selects a phrase array. Progress toward the next stage sets the bar, and everything
 * is handed to CompanionCardContent inside cardSurface. The restart scope reruns the card with the
 * same arguments through CompanionCardUpdate.
 */
package app.ui.companion;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.astra.distractionblocker.R;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import app.locker.LockerPalette;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;
import java.util.Calendar;

public abstract class CompanionCardKt {
    /**
     * Each parameter has a 3-bit slot in changedFlags: points uses mask 14, duration 112,
     * dailyGoal 896, palette 7168 and modifier 57344. A slot of 4 means changed and 2 means
     * unchanged. A bit set in defaultFlags fills the slot without a comparison.
     */
    public static final void CompanionCard(final int points, final long duration, final int dailyGoal, final LockerPalette palette, Modifier modifier, Composer composer, final int changedFlags, final int defaultFlags) {
        Modifier modifier2;
        int dirty;
        Intrinsics.checkNotNullParameter(palette, "palette");
        Composer startRestartGroup = composer.startRestartGroup(-909061789);
        if ((defaultFlags & 1) != 0) {
            modifier2 = modifier;
            dirty = changedFlags | 6;
        } else if((changedFlags & 14) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(points) ? 4 : 2) | changedFlags;
        } else {
            modifier2 = modifier;
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if((changedFlags & 112) == 0) {
            dirty |= startRestartGroup.changed(duration) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if((changedFlags & 896) == 0) {
            dirty |= startRestartGroup.changed(dailyGoal) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if((changedFlags & 7168) == 0) {
            dirty |= startRestartGroup.changed(palette) ? 2048 : 1024;
        }
        if ((defaultFlags & 16) != 0) {
            dirty |= 24576;
        } else if((57344 & changedFlags) == 0) {
            dirty |= startRestartGroup.changed(modifier2) ? 16384 : 8192;
        }
        // The body is skipped only when every slot has its 2 bit set and its top bit clear, and
        // the lowest bit is clear; the 4 bit is not tested. For example, all five unchanged gives
        // dirty & 46811 == 9362.
        if ((46811 & dirty) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if ((defaultFlags & 16) != 0) {
                // The default modifier is applied only after the skip test, so a skipped call
                // never needs it.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-909061789, dirty, -1, "com.evtelix.app.ui.companion.CompanionCard (CompanionCard.kt:55)");
            }
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            startRestartGroup.startReplaceableGroup(-1168227338);
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                // The preferences object is fetched once and then reused from the remembered slot
                // on later recompositions.
                rememberedValue = context.getSharedPreferences("dopamine_prefs", Context.MODE_PRIVATE);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            SharedPreferences sharedPreferences = (SharedPreferences) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            final CompanionStage stage = CompanionStage.stageFor(points, duration);
            final long currentTimeMillis = System.currentTimeMillis();
            startRestartGroup.startReplaceableGroup(-1168227123);
            // The track is rebuilt when the points slot reads 4 (changed), when the stage differs,
            // or on first composition.
            boolean changed = (dirty & 14) == 4 | startRestartGroup.changed(stage);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == companion.getEmpty()) {
                Intrinsics.checkNotNull(sharedPreferences);
                final CompanionTrack storedTrack;
                // Without a stored day there is no earlier track, so the baseline starts at the
                // current points.
                if (!sharedPreferences.contains("companion_day")) {
                    storedTrack = null;
                } else {
                    String storedDay = sharedPreferences.getString("companion_day", "");
                    storedTrack = new CompanionTrack(sharedPreferences.getInt("companion_baseline", 0), sharedPreferences.getInt("companion_stage", 0), sharedPreferences.getLong("companion_evolved_at", 0L), storedDay == null ? "" : storedDay);
                }
                String today = LocalDate.now().toString();
                Intrinsics.checkNotNullExpressionValue(today, "toString(...)");
                int ordinal = stage.ordinal();
                // The baseline resets on a new day; reaching a higher stage records the evolution time.
                CompanionTrack newTrack = storedTrack == null ? new CompanionTrack(points, ordinal, 0L, today) : new CompanionTrack(Intrinsics.areEqual(storedTrack.day, today) ? storedTrack.baseline : points, ordinal, ordinal > storedTrack.stageOrdinal ? currentTimeMillis : storedTrack.evolvedAt, today);
                // Every rebuild writes the track back; apply() returns without waiting for the
                // write to reach disk.
                sharedPreferences.edit().putString("companion_day", newTrack.day).putInt("companion_baseline", newTrack.baseline).putInt("companion_stage", newTrack.stageOrdinal).putLong("companion_evolved_at", newTrack.evolvedAt).apply();
                rememberedValue2 = newTrack;
                startRestartGroup.updateRememberedValue(newTrack);
            }
            startRestartGroup.endReplaceableGroup();
            CompanionTrack track = (CompanionTrack) rememberedValue2;
            // Calendar.HOUR_OF_DAY runs 0 to 23.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // For example, with a baseline of 40 and 55 points, the gain is 15; on a new day the
            // baseline becomes the current points, so the gain starts at 0.
            int gain = points - track.baseline;
            // If points fall below the baseline, the gain is clamped to 0.
            if (gain < 0) {
                gain = 0;
            }
            long evolvedAt = track.evolvedAt;
            // Proud for a day after evolving, sleepy outside 7:00-23:00.
            MascotMood mood;
            // An evolvedAt of 0 means the companion has never evolved, so it is never proud;
            // 86400000 ms is 24 hours.
            if (evolvedAt > 0L && currentTimeMillis - evolvedAt < 86400000L) {
                mood = MascotMood.PROUD;
            } else if (hour < 23 && hour >= 7) {
                // With a goal of 10, a gain of 4 gives THOUGHTFUL and a gain of 12 gives HAPPY.
                // Only a goal of 0 with a gain of 0 reaches CURIOUS.
                if (dailyGoal > gain) {
                    mood = MascotMood.THOUGHTFUL;
                } else if (gain >= 1) {
                    mood = MascotMood.HAPPY;
                } else {
                    mood = MascotMood.CURIOUS;
                }
            } else {
                mood = MascotMood.SLEEPY;
            }
            String name = sharedPreferences.getString("companion_name", null);
            // A blank stored name is treated as unset, so the default name resource is used.
            if (name == null || StringsKt.isBlank(name)) {
                name = null;
            }
            // stringResource is called only when no name is stored, so that conditional call sits
            // in its own group.
            startRestartGroup.startReplaceableGroup(-1168226725);
            if (name == null) {
                name = StringResources_androidKt.stringResource(R.string.companion_default_name, startRestartGroup, 6);
            }
            startRestartGroup.endReplaceableGroup();
            Intrinsics.checkNotNull(name);
            int phrasesRes;
            // Maps by ordinal, so these cases depend on the declaration order of MascotMood.
            switch (mood.ordinal()) {
                case 0:
                    phrasesRes = R.array.companion_phrases_happy;
                    break;
                case 1:
                    phrasesRes = R.array.companion_phrases_curious;
                    break;
                case 2:
                    phrasesRes = R.array.companion_phrases_sleepy;
                    break;
                case 3:
                    phrasesRes = R.array.companion_phrases_proud;
                    break;
                case 4:
                    phrasesRes = R.array.companion_phrases_thoughtful;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String[] phrases = StringResources_androidKt.stringArrayResource(phrasesRes, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1168226507);
            boolean moodChanged = startRestartGroup.changed(mood);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (moodChanged || rememberedValue3 == companion.getEmpty()) {
                // The state is re-seeded with the day of the year whenever the mood changes.
                rememberedValue3 = SnapshotIntStateKt.mutableIntStateOf(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            MutableIntState phraseIndex = (MutableIntState) rememberedValue3;
            startRestartGroup.endReplaceableGroup();
            // getOrNull gives null past the last stage, which means there is no next stage to
            // reach.
            CompanionStage nextStage = ArraysKt.getOrNull(CompanionStage.values(), stage.ordinal() + 1);
            // remaining is at least 1; with a next threshold of 100 and 120 points it still shows
            // 1, and it is null at the last stage.
            final Integer remaining = nextStage != null ? Integer.valueOf(Math.max(1, nextStage.threshold - points)) : null;
            // With stage threshold 50, next threshold 100 and 75 points, progress is 25/50 = 0.5;
            // the last stage shows 1.0.
            float rawProgress = nextStage == null ? 1.0f : (float) (points - stage.threshold) / (nextStage.threshold - stage.threshold);
            // Points outside the stage range, such as below the stage threshold, are clamped into
            // 0 to 1.
            final float progress = RangesKt.coerceIn(rawProgress, 0.0f, 1.0f);
            final ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(startRestartGroup, MaterialTheme.$stable);
            // The card fills the available width with a 26 corner value, and all derived values
            // reach the content through CompanionCardContent.
            CompanionInteropKt.cardSurface(SizeKt.fillMaxWidth(modifier2, 1.0f), 26.0f, colorScheme, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1013971262, true, CompanionInteropKt.cardContent(new CompanionCardContent(remaining, colorScheme, progress, stage, mood, palette, phraseIndex, name, phrases))), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        final Modifier modifier3 = modifier2;
        // When a restart scope is returned, it is told to rerun the card with the original
        // arguments and flags.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = startRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new CompanionCardUpdate(points, duration, dailyGoal, palette, modifier3, changedFlags, defaultFlags));
        }
    }
}
