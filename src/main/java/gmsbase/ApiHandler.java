package gmsbase;

import android.os.Handler;
import android.os.Looper;

/** The handler the API manager posts calls to. */
public class ApiHandler extends Handler {
    public ApiHandler(Looper looper) {
        super(looper);
    }
}
