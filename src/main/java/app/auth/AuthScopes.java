/*
 * Publishes a shared default SignInOptions constant for other code to read.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.signin.SignInOptions;

public abstract class AuthScopes {

    public static final SignInOptions DEFAULT_SIGN_IN_OPTIONS = SignInOptions.zaa;

    static {
        new Scope("profile");
        new Scope("email");
    }
}
