/*
 * Pairs an ApiDescriptor key with a client index, and the constructor rejects a null descriptor.
 */
package app.api.internal;

import com.google.android.gms.common.internal.Preconditions;
import telemetry.ApiDescriptor;

public final class KeyedRequest {
    public final ApiDescriptor key;
    public final int clientIndex;

    public KeyedRequest(ApiDescriptor apiDescriptor, int clientIndex) {
        Preconditions.checkNotNull(apiDescriptor);
        this.key = apiDescriptor;
        this.clientIndex = clientIndex;
    }
}
