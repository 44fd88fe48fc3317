package common;

/**
 * Holds one loaded ad, or null, so listeners created for a request can share and clear it.
 */
public final class AdSlot<T> {
    /**
     * Null means no ad has loaded yet, or the shared one was cleared.
     */
    public T ad;
}
