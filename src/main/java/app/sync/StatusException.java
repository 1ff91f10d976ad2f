package app.sync;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    public final Status status;

    public StatusException(Status status) {
        // Message is field e, a colon, then f, or an empty string when f is null.
        super(status.e + ": " + (status.f == null ? "" : status.f));
        this.status = status;
    }
}
