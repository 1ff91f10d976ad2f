package app.api.internal;

import checks.Checks;
import telemetry.ApiDescriptor;

public final class KeyedRequest {
    public final ApiDescriptor key;
    public final int clientIndex;

    public KeyedRequest(ApiDescriptor apiDescriptor, int clientIndex) {
        // A null descriptor is rejected at construction.
        Checks.notNull(apiDescriptor);
        this.key = apiDescriptor;
        this.clientIndex = clientIndex;
    }
}
