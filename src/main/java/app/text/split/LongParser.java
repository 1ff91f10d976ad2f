/*
 * Parses base-10 text into a Long without throwing, and gives null for empty text, a lone sign,
 * any non-digit or a value outside the long range.
 */
package app.text.split;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LongParser extends ParserBase {

    /** Parses a decimal long, returning null on malformed input or overflow. */
    public static Long parseLongOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        Long result = null;
        if (length != 0) {
            int index = 0;
            char firstChar = str.charAt(0);
            // Only characters below '0' are treated as a possible sign; letters and other higher
            // characters go to the loop and fail there.
            int comparison = Intrinsics.compare(firstChar, 48);
            // The most negative accumulator allowed: -Long.MAX_VALUE for positive input, lowered
            // to Long.MIN_VALUE after a minus sign.
            long limit = -9223372036854775807L;
            int isNegative;
            if (comparison < 0) {
                isNegative = 1;
                if (length == 1) {
                    return result;
                }
                if (firstChar == '-') {
                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    if (firstChar != '+') {
                        return result;
                    }
                    isNegative = 0;
                    index = 1;
                }
            } else {
                isNegative = 0;
            }
            // Accumulated negatively so that Long.MIN_VALUE can be represented.
            long value = 0L;
            long limitBeforeMultiply = -256204778801521550L;
            while (index < length) {
                int digit = Character.digit((int) str.charAt(index), 10);
                if (digit < 0) {
                    return result;
                }
                if (value < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        return result;
                    }
                    // The first time value falls below the loose cutoff, the cutoff becomes limit
                    // / 10; falling below that as well means value * 10 would overflow.
                    limitBeforeMultiply = limit / 10;
                    if (value < limitBeforeMultiply) {
                        return result;
                    }
                }
                long scaled = value * 10;
                long digitValue = digit;
                // For "9223372036854775808" the last step gives scaled -9223372036854775800, which
                // is below limit + 8 = -9223372036854775799, so the result is null.
                if (scaled < limit + digitValue) {
                    return result;
                }
                value = scaled - digitValue;
                index++;
            }
            // Negative input keeps value as it is; otherwise value is negated, so "42" builds up
            // as -42 and returns 42.
            return isNegative != 0 ? Long.valueOf(value) : Long.valueOf(-value);
        }
        return result;
    }
}
