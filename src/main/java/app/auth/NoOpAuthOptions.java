/*
 * A ConnectionOptions singleton that carries no settings: every instance equals every other and
 * all share one hash.
 */
package app.auth;

import app.sync.ConnectionOptions;

import java.util.Objects;

import java.util.Arrays;

public final class NoOpAuthOptions implements ConnectionOptions {

    public static final NoOpAuthOptions INSTANCE = new NoOpAuthOptions();

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof NoOpAuthOptions)) {
            return false;
        }
        if (!Objects.equals(null, null)) {
            return false;
        }
        if (!Objects.equals(null, null)) {
            return false;
        }
        if (!Objects.equals(null, null)) {
            return false;
        }
        if (!Objects.equals(null, null)) {
            return false;
        }
        // Every comparison is null against null, so any NoOpAuthOptions that reaches this point is
        // equal.
        return Objects.equals(null, null);
    }

    public int hashCode() {
        // The array contents are fixed, so every instance gets the same hash, which matches
        // equals.
        Object[] elements = new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null};
        return Arrays.hashCode(elements);
    }
}
