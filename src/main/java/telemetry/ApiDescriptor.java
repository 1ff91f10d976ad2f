package telemetry;

/** Names one Play services API that a client may be asked for. */
public class ApiDescriptor {
}
