package app.sync;

/** Options a client is connected with; equal options share one connection. */
public interface ConnectionOptions {
}
