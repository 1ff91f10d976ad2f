/*
 * Keeps a shared set holding elements weakly; the set does no locking.
 */
package app.sync;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class WeakRegistry {
    public static final Set registry = Collections.newSetFromMap(new WeakHashMap());
}
