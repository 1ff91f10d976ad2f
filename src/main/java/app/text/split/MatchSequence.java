/*
 * Describes a lazy sequence by holding the input, a start index, an end index and a two-argument
 * matching function, and hands itself to a new MatchRangeIterator on each iterator call.
 */
package app.text.split;

import kotlin.sequences.Sequence;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

public final class MatchSequence implements Sequence {

    public final CharSequence input;

    public final int startIndex;

    public final int endIndex;

    public final Function2 matchResult;

    public MatchSequence(CharSequence input, int startIndex, int endIndex, Function2 matchResult) {
        // Only the input is null-checked; the indices and the function are stored without checks.
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.matchResult = matchResult;
    }

    public Iterator iterator() {
        return new MatchRangeIterator(this);
    }
}
