package overlay;

import com.google.android.gms.internal.play_billing.m0_2;

import java.util.List;

public final class LocalizedQuestion {
    public final List<String> options;
    public final int stepNumber;
    public final String title;

    /**
     * A null title is rejected here. The options list is stored as given.
     */
    public LocalizedQuestion(int i, String str, List list) {
        m0_2.n(str, "title");
        this.stepNumber = i;
        this.title = str;
        this.options = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalizedQuestion)) {
            return false;
        }
        LocalizedQuestion localizedQuestion = (LocalizedQuestion) obj;
        return this.stepNumber == localizedQuestion.stepNumber && m0_2.f(this.title, localizedQuestion.title) && m0_2.f(this.options, localizedQuestion.options);
    }

    @Override
    public final int hashCode() {
        // Combines 31 * (31 * step + title) + options, the same fields that equals compares.
        int stepHash = Integer.hashCode(this.stepNumber) * 31;
        int titleHash = (this.title.hashCode() + stepHash) * 31;
        return this.options.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        return "LocalizedQuestion(stepNumber=" + this.stepNumber + ", title=" + this.title + ", options=" + this.options + ")";
    }
}
