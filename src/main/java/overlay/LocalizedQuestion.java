/*
 * An immutable value holding a step number, a title and a list of options. Equality, hashing and
 * toString all use the three fields.
 */
package overlay;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocalizedQuestion {
    public final List<String> options;
    public final int stepNumber;
    public final String title;

    public LocalizedQuestion(int stepNumber, String title, List options) {
        // title must be non-null, while options is stored without a check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.stepNumber = stepNumber;
        this.title = title;
        this.options = options;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalizedQuestion)) {
            return false;
        }
        LocalizedQuestion question = (LocalizedQuestion) other;
        return this.stepNumber == question.stepNumber && Intrinsics.areEqual(this.title, question.title) && Intrinsics.areEqual(this.options, question.options);
    }

    @Override
    public final int hashCode() {
        // Hashes are folded with 31 at each step: for step 2 the running value is 62, then
        // (titleHash + 62) * 31, then plus the options hash.
        int stepHash = Integer.hashCode(this.stepNumber) * 31;
        int titleHash = (this.title.hashCode() + stepHash) * 31;
        return this.options.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        return "LocalizedQuestion(stepNumber=" + this.stepNumber + ", title=" + this.title + ", options=" + this.options + ")";
    }
}
