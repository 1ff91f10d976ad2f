/*
 * An immutable value describing a repeating time window: an on/off flag, a set of days, and start
 * and end times as hour and minute ints. Two schedules are equal only when all six fields match,
 * and hashCode mixes those same six fields.
 */
package app.zen;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import app.hashing.HashCombiner;

public final class ZenSchedule {

    public final boolean enabled;

    public final Set daysOfWeek;

    public final int startHour;

    public final int startMinute;

    public final int endHour;

    public final int endMinute;

    /**
     * Only daysOfWeek is checked, and only for null; hours and minutes are stored as given, with
     * no range check and no check that the start comes before the end.
     */
    public ZenSchedule(boolean enabled, Set daysOfWeek, int startHour, int startMinute, int endHour, int endMinute) {
        Intrinsics.checkNotNullParameter(daysOfWeek, "daysOfWeek");
        this.enabled = enabled;
        this.daysOfWeek = daysOfWeek;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ZenSchedule)) {
            return false;
        }
        ZenSchedule other = (ZenSchedule) object;
        if (enabled != other.enabled) {
            return false;
        }
        // Uses Set equality, so the same days still match when held in a different set type or
        // added in a different order.
        if (!Intrinsics.areEqual(daysOfWeek, other.daysOfWeek)) {
            return false;
        }
        if (startHour != other.startHour) {
            return false;
        }
        if (startMinute != other.startMinute) {
            return false;
        }
        if (endHour != other.endHour) {
            return false;
        }
        return endMinute == other.endMinute;
    }

    @Override
    public final int hashCode() {
        // Starts from enabled's hash times 31 plus the days hash, times 31, then folds in each
        // time field through HashCombiner, passing 31 each time.
        return Integer.hashCode(endMinute) + HashCombiner.combine(endHour, HashCombiner.combine(startMinute, HashCombiner.combine(startHour, ((Boolean.hashCode(enabled) * 31 + daysOfWeek.hashCode()) * 31), 31), 31), 31);
    }

    public final String toString() {
        return "ZenSchedule(enabled=" + enabled + ", daysOfWeek=" + daysOfWeek + ", startHour=" + startHour + ", startMinute=" + startMinute + ", endHour=" + endHour + ", endMinute=" + endMinute + ")";
    }
}
