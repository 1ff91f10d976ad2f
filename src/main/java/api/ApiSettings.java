package api;

/** Settings a Play services client is made with. */
public class ApiSettings {
}
