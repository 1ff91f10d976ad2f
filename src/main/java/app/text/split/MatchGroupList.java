/*
 * A read-only collection view over a Matcher's groups that asks the owning MatchResultImpl's
 * matcher on each call, so it shows the current match. Entries are built lazily, and a group that
 * took no part in the match appears as null.
 */
package app.text.split;

import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.TransformingSequence;


import java.util.Iterator;
import java.util.regex.Matcher;

import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class MatchGroupList extends AbstractCollection {
    public final MatchResultImpl holder;

    public MatchGroupList(MatchResultImpl matchResultImpl) {
        this.holder = matchResultImpl;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj == null || (obj instanceof MatchGroup)) {
            // Null passes through because entries can themselves be null; objects of other types
            // can never be present.
            return super.contains((MatchGroup) obj);
        }
        return false;
    }

    @Override
    public final int getSize() {
        // Counts group 0, the whole match, plus each capturing group.
        return this.holder.matcher.groupCount() + 1;
    }

    /** Returns the group at the given index, or null if that group did not take part in the match. */
    public final MatchGroup get(int i) {
        MatchResultImpl matchResultImpl = this.holder;
        Matcher matcher = matchResultImpl.matcher;
        IntRange range = RangesKt.until(matcher.start(i), matcher.end(i));
        MatchGroup group = null;
        // Matcher.start returns -1 for a group that did not match, which gives the range -1..-2
        // and a null result; for example, (a)|(b) applied to "b" makes group 1 null.
        if (Integer.valueOf(range.getFirst()).intValue() >= 0) {
            String strGroup = matchResultImpl.matcher.group(i);
            Intrinsics.checkNotNullExpressionValue(strGroup, "group(...)");
            group = new MatchGroup(strGroup, range);
        }
        return group;
    }

    @Override
    public final boolean isEmpty() {
        // The size is at least one, because group 0 is always counted.
        return false;
    }

    @Override
    public final Iterator iterator() {
        // Maps the indices 0 to size - 1 through get only as iteration reaches them, so null
        // entries appear in their positions.
        TransformingSequence groups = new TransformingSequence(CollectionsKt.asSequence(new IntRange(0, size() - 1)), (kotlin.jvm.functions.Function1<Integer, MatchGroup>) this::get);
        return groups.iterator();
    }
}
