package connection;

import api.ApiClient;

/** The message that carries a call to the manager's handler. */
public final class CallMessage {
    public final TaskCall call;
    public final int callCount;
    public final ApiClient client;

    public CallMessage(TaskCall call, int callCount, ApiClient client) {
        this.call = call;
        this.callCount = callCount;
        this.client = client;
    }
}
