package telemetry2;

/** Builds telemetry clients; the kind selects which. */
public final class TelemetryClientBuilder {
    public final int kind;

    public TelemetryClientBuilder(int kind) {
        this.kind = kind;
    }
}
