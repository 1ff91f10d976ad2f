package calls;

import clientconfig.TelemetryRecord;

/** The remote call that sends one telemetry record. */
public final class SendTelemetryCall {
    public final TelemetryRecord record;

    public SendTelemetryCall(TelemetryRecord record) {
        this.record = record;
    }
}
