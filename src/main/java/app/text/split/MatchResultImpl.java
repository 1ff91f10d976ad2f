/*
 * Pairs a regex Matcher with a group list view that reads that same matcher each time it is
 * queried.
 */
package app.text.split;

import java.util.regex.Matcher;

public final class MatchResultImpl {
    public final MatchGroupList groups;
    public final Matcher matcher;

    public MatchResultImpl(Matcher matcher, String input) {
        this.matcher = matcher;
        this.groups = new MatchGroupList(this);
    }
}
