package gmsbase;

import telemetry.TelemetryInfo;

/** Features of the telemetry service: logging, version 1. */
public final class TelemetryFeatures {
    public static final TelemetryInfo logFeature = new TelemetryInfo();
    public static final TelemetryInfo[] allFeatures = {logFeature};
}
