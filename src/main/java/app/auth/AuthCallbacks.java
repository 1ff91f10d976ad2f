/*
 * A StateListener that also receives Play services Result objects and can be told to disconnect.
 */
package app.auth;

import app.sync.StateListener;
import com.google.android.gms.common.api.Result;

public interface AuthCallbacks extends StateListener {

    void handleResult(Result result);

    void disconnect();
}
