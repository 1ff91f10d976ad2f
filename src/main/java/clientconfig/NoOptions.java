package clientconfig;

/** Telemetry options: only the API name, which may be unset. */
public class NoOptions {
    public String api;
}
