package connection;

import com.google.android.gms.common.ConnectionResult;

/** Told when a connection attempt fails. */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
