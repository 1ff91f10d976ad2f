package connection;

import telemetry.TelemetryInfo;

/** A call: its payload, the features it needs, whether auto-resolution is on, and its metrics level. */
public final class TaskCallBuilder {
    public Object payload;
    public TelemetryInfo[] clients;
    public boolean enabled;
    public int level;
}
