package clientconfig;

/** Settings a client connects with. */
public class ConnectionSettings {
}
