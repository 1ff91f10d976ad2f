package app.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import clientconfig.ConnectionSettings;
import connection.ConnectionFailedListener;
import telemetry.TelemetryInfo;

/**
 * Base of a client bound to a Play services service: the minimum service version, the interface
 * made for a binder, the features, the extras of the service request, the descriptor, the start
 * action, and whether the service is looked up dynamically.
 */
public abstract class GmsServiceClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ConnectionSettings clientSettings;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;

    public GmsServiceClient(Context context, Looper looper, int serviceId, ConnectionSettings clientSettings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract TelemetryInfo[] getApiFeatures();

    public abstract Bundle getGetServiceRequestExtraArgs();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean getUseDynamicLookup();
}
