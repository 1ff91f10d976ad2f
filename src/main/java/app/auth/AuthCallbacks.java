package app.auth;

import app.sync.StateListener;
import c3.e_2;

/**
 * Adds result delivery and disconnect to the callbacks inherited from StateListener.
 */
public interface AuthCallbacks extends StateListener {

    void handleResult(e_2 result);

    void disconnect();
}
