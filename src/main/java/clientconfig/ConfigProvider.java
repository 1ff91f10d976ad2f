/*
 * Lazily creates one shared ConfigProvider on the first getInstance call and returns that instance
 * afterwards.
 */
package clientconfig;

/** Holds the client configuration; one instance. */
public final class ConfigProvider {
    private static ConfigProvider instance;

    public static synchronized ConfigProvider getInstance() {
        if (instance == null) {
            instance = new ConfigProvider();
        }
        return instance;
    }
}
