package app.api.internal;

import java.util.Map;
import java.util.HashMap;

/** A request to a connected client, with the listeners registered for it by key. */
public class ClientRequest {
    public final Map listeners = new HashMap();
}
