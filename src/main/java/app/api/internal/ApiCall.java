package app.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import results.ApiResult;
import telemetry.TelemetryInfo;

/** A call to a Play services client of the given kind, told of the outcome. */
public abstract class ApiCall {
    public final int kind;

    public ApiCall(int kind) {
        this.kind = kind;
    }

    /** A failed remote call is an internal error (status code 8) carrying the exception's text. */
    public static Status toStatus(RemoteException exception) {
        return new Status(8, exception.getLocalizedMessage());
    }

    public abstract boolean accepts(ClientRequest clientRequest);

    public abstract TelemetryInfo[] getRequiredFeatures(ClientRequest clientRequest);

    public abstract void notifyListener(ApiResult apiResult, boolean flag);

    public abstract void onError(RuntimeException runtimeException);

    public abstract void onFailure(Status status);

    public abstract void run(ClientRequest clientRequest) throws DeadObjectException;
}
