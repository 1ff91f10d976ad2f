/*
 * An immutable snapshot of a mode's status: whether it is active, whether it was set manually or
 * by schedule, and the time left, both in milliseconds and as display text. Equality and hashing
 * cover all five fields.
 */
package app.zen;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeSteps;

public final class ZenState {

    public final boolean isActive;
    public final boolean isManual;
    public final boolean isScheduled;
    /**
     * The constructor does not check that this value agrees with formattedRemainingTime.
     */
    public final long remainingTimeMs;

    public final String formattedRemainingTime;

    /**
     * Builds an inactive state with no remaining time and the time text "00:00", whatever
     * defaultsMask holds.
     */
    public ZenState(int defaultsMask) {
        this(false, false, false, 0L, "00:00");
    }

    public ZenState(boolean isActive, boolean isManual, boolean isScheduled, long remainingTimeMs, String formattedRemainingTime) {
        // Only the text is null-checked; the flags may come in any combination, including active
        // with neither manual nor scheduled set.
        Intrinsics.checkNotNullParameter(formattedRemainingTime, "formattedRemainingTime");
        this.isActive = isActive;
        this.isManual = isManual;
        this.isScheduled = isScheduled;
        this.remainingTimeMs = remainingTimeMs;
        this.formattedRemainingTime = formattedRemainingTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZenState)) {
            return false;
        }
        ZenState zenState = (ZenState) obj;
        if (this.isActive != zenState.isActive) {
            return false;
        }
        if (this.isManual != zenState.isManual) {
            return false;
        }
        if (this.isScheduled != zenState.isScheduled) {
            return false;
        }
        // Milliseconds are compared exactly, so two states with the same text but different
        // milliseconds are unequal.
        if (this.remainingTimeMs != zenState.remainingTimeMs) {
            return false;
        }
        return Intrinsics.areEqual(this.formattedRemainingTime, zenState.formattedRemainingTime);
    }

    public int hashCode() {
        // The boolean flags fold in through ComposeSteps.hashStep, then the millisecond hash is
        // added, the sum is multiplied by 31, and the text hash is added.
        return this.formattedRemainingTime.hashCode() + ((Long.hashCode(this.remainingTimeMs) + ComposeSteps.hashStep(this.isScheduled, ComposeSteps.hashStep(this.isManual, (Boolean.hashCode(this.isActive) * 31), 31), 31)) * 31);
    }

    public String toString() {
        return "ZenState(isActive=" + this.isActive + ", isManual=" + this.isManual + ", isScheduled=" + this.isScheduled + ", remainingTimeMs=" + this.remainingTimeMs + ", formattedRemainingTime=" + this.formattedRemainingTime + ")";
    }
}
