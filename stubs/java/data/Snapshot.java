// Stand-in for the Firebase Realtime Database client's DataSnapshot.
package data;

import node.NodeWrapper;

public final class Snapshot {
    public final Reference reference;
    public final NodeWrapper node;

    public Snapshot(Reference reference, NodeWrapper node) {
        this.reference = reference;
        this.node = node;
    }

    public Snapshot child(String key) {
        return new Snapshot(this.reference.child(key), NodeWrapper.of(this.node.node == null ? null : this.node.node.child(key)));
    }

    /** The JSON value: Boolean, String, Long, Double, a Map for an object, or null. */
    public Object getValue() {
        return this.node.node == null ? null : this.node.node.getValue();
    }
}
