/*
 * Immutable value holding the companion's day key, baseline, stage ordinal and evolution
 * timestamp, with equality, hashing and a readable string form over all four fields.
 */
package app.ui.companion;

import kotlin.jvm.internal.Intrinsics;

import app.hashing.HashCombiner;

/** Day, baseline, stage ordinal and evolution time of the companion's track. */
public final class CompanionTrack {
    public final int baseline;
    public final String day;
    public final long evolvedAt;
    public final int stageOrdinal;

    public CompanionTrack(int baseline, int stageOrdinal, long evolvedAt, String day) {
        this.day = day;
        this.baseline = baseline;
        this.stageOrdinal = stageOrdinal;
        this.evolvedAt = evolvedAt;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CompanionTrack)) {
                return false;
            }
            CompanionTrack track = (CompanionTrack) other;
            // The tracks are unequal if any of the four fields differs. day is compared with a
            // null-aware check, and the numeric fields are compared directly.
            if (!Intrinsics.areEqual(this.day, track.day) || this.baseline != track.baseline || this.stageOrdinal != track.stageOrdinal || this.evolvedAt != track.evolvedAt) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash is built from exactly the four fields that equals compares: day, baseline and
        // stageOrdinal are folded through HashCombiner with factor 31, then evolvedAt's hash is
        // added.
        return Long.hashCode(this.evolvedAt) + HashCombiner.combine(this.stageOrdinal, HashCombiner.combine(this.baseline, this.day.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        // The output has the form CompanionTrack(day=…, baseline=3, stageOrdinal=1, evolvedAt=…),
        // with fields in that order.
        StringBuilder sb = new StringBuilder("CompanionTrack(day=");
        sb.append(this.day);
        sb.append(", baseline=");
        sb.append(this.baseline);
        sb.append(", stageOrdinal=");
        sb.append(this.stageOrdinal);
        sb.append(", evolvedAt=");
        sb.append(this.evolvedAt);
        sb.append(')');
        return sb.toString();
    }
}
