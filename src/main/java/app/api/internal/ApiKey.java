/*
 * Identifies a connection by its owning Api, its options and an account name, where the options
 * are always NoOptions.INSTANCE. The hash is computed once from those three values, and equals
 * compares the same three fields with null-tolerant checks, so two keys with null accounts and the
 * same owner are equal.
 */
package app.api.internal;

import java.util.Objects;

import app.sync.ConnectionOptions;
import options.NoOptions;

import java.util.Arrays;

public final class ApiKey {
    public final int hash;
    public final ConnectionOptions apiOptions;

    public final Api owner;
    public final String accountName;

    public ApiKey(Api structure, String accountName) {
        Object[] objArr = new Object[3];
        NoOptions noOptions = NoOptions.INSTANCE;
        this.owner = structure;
        objArr[0] = structure;
        this.apiOptions = noOptions;
        objArr[1] = noOptions;
        this.accountName = accountName;
        objArr[2] = accountName;
        // All three inputs are final, so a hash cached here stays consistent with equals.
        this.hash = Arrays.hashCode(objArr);
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        return Objects.equals(owner, apiKey.owner) && Objects.equals(apiOptions, apiKey.apiOptions) && Objects.equals(accountName, apiKey.accountName);
    }

    public final int hashCode() {
        return this.hash;
    }
}
