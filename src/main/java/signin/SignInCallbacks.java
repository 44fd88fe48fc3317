/*
 * Single-method callback through which a ResolveResult reaches its implementer.
 */
package signin;

public interface SignInCallbacks {
    void onResolveResult(ResolveResult result);
}
