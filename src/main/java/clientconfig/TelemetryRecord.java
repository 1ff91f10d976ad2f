package clientconfig;

/** One telemetry record to send. */
public class TelemetryRecord {
}
