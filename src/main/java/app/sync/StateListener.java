/*
 * Declares callbacks taking a SessionState and set, exposing domains and state, and resetting or
 * retargeting.
 */
package app.sync;

import java.util.Set;

import session.SessionState;

public interface StateListener {
    void apply(SessionState state, Set set);

    Set getDomains();

    int getState();

    boolean isActive();

    void reset();

    void setTarget(String numberKey);
}
