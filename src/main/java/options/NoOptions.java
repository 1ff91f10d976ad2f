package options;

import app.sync.ConnectionOptions;

/** The options of an API that takes none; INSTANCE is the one value. */
public final class NoOptions implements ConnectionOptions {
    public static final NoOptions INSTANCE = new NoOptions();
}
