/*
 * Generic marker type with no members, so implementing it needs nothing.
 */
package callback;

public interface Callback<T> {
}
