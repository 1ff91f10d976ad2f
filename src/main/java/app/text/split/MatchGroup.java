/*
 * An immutable pair of a matched group's text and its index range, compared, hashed and printed by
 * value.
 */
package app.text.split;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    /**
     * MatchGroupList builds this from start until end, so the last index is end minus one.
     */
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        return Intrinsics.areEqual(this.value, matchGroup.value) && Intrinsics.areEqual(this.range, matchGroup.range);
    }

    public final int hashCode() {
        // The value hash times 31, plus the range hash; equal groups therefore hash equally.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MatchGroup(value=");
        sb.append(this.value);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(')');
        return sb.toString();
    }
}
