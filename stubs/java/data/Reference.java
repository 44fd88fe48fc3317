// Stand-in for the Firebase Realtime Database client's DatabaseReference / Query.
package data;

import node.ChildKey;
import registration.RequestKey;
import registration.TransactionStore;

public final class Reference {
    /** The store (repo) the reference reads from. */
    public final TransactionStore a;
    /** The path. */
    public final RequestKey b;
    /** The query params; null loads all data. */
    public final Object c;

    public Reference(TransactionStore store, RequestKey path) {
        this.a = store;
        this.b = path;
        this.c = null;
    }

    public Reference child(String key) {
        return new Reference(this.a, this.b == null ? new RequestKey(key) : this.b.child(new ChildKey(key)));
    }
}
