// Stand-in for the Firebase Realtime Database client's DatabaseReference / Query.
package data;

import node.ChildKey;
import registration.RequestKey;
import registration.TransactionStore;

public final class Reference {
    /** The store (repo) the reference reads from. */
    public final TransactionStore store;
    /** The path. */
    public final RequestKey path;
    /** The query params; null loads all data. */
    public final Object params;

    public Reference(TransactionStore store, RequestKey path) {
        this.store = store;
        this.path = path;
        this.params = null;
    }

    public Reference child(String key) {
        // Unlike the real client, invalid keys are accepted.
        return new Reference(this.store, this.path == null ? new RequestKey(key) : this.path.child(new ChildKey(key)));
    }
}
