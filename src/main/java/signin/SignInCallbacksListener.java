/*
 * Adds no methods; implementers supply only the inherited onResolveResult.
 */
package signin;

public interface SignInCallbacksListener extends SignInCallbacks {
}
