package app.auth;

import com.google.android.gms.common.api.Scope;

import telemetry2.b_2;

/**
 * Holder for static sign-in defaults; it declares no instance members.
 */
public abstract class AuthScopes {

    public static final b_2 DEFAULT_SIGN_IN_OPTIONS = new b_2(1);

    static {
        new Scope("profile");
        new Scope("email");
    }
}
