package app.service;

import android.content.ServiceConnection;

/** A connection that is bound without tracking. */
public abstract class UntrackedServiceConnection implements ServiceConnection {
}
