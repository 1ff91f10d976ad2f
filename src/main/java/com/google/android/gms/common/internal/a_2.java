package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.internal.ConnectionCallbacks;
import clientconfig.ConnectionSettings;
import connection.ConnectionFailedListener;
import telemetry.TelemetryInfo;

/**
 * Base of a client bound to a Play services service: e is the minimum service version, i makes the
 * interface for a binder, j lists the features, k the extras, m the descriptor, n the start action,
 * o whether the connection uses the Play services version check.
 */
public abstract class a_2 {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ConnectionSettings clientSettings;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;

    public a_2(Context context, Looper looper, int serviceId, ConnectionSettings clientSettings, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.clientSettings = clientSettings;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    public abstract int e();

    public abstract IInterface i(IBinder binder);

    public abstract TelemetryInfo[] j();

    public abstract Bundle k();

    public abstract String m();

    public abstract String n();

    public abstract boolean o();
}
