/*
 * Builds one scope object once, when the class loads, and exposes it both alone and as a
 * one-element array.
 */
package app.signin.ipc;

import com.google.android.gms.common.api.Scope;

public final class TelemetryScopes {
    public static final Scope[] SCOPES;
    public static final Scope CLIENT_TELEMETRY_SCOPE;

    static {
        Scope scope = new Scope("CLIENT_TELEMETRY");
        CLIENT_TELEMETRY_SCOPE = scope;
        SCOPES = new Scope[]{scope};
    }
}
