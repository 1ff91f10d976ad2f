package telemetry2;

/** Sign-in options of the given version; they carry nothing else. */
public final class b_2 {

    public final int version;

    public b_2(int version) {
        this.version = version;
    }
}
