package api;

import android.content.Context;

import app.api.internal.Api;

import app.api.internal.ApiKey;
import connection.ApiManager;

/** A client of one Play services API: its key and the manager that runs its calls. */
public abstract class ApiClient {
    public final Context context;
    public final Api api;
    public final ApiSettings settings;
    public final ApiKey apiKey;
    public final ApiManager apiManager;
    /** Turns a failure status into the exception a task fails with. */
    public final Object statusMapper = null;

    public ApiClient(Context context, Api api, ApiSettings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.settings = settings;
        this.apiKey = new ApiKey(api, null);
        this.apiManager = ApiManager.getInstance(this.context);
    }
}
