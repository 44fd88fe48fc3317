// Stand-in for the Firebase Realtime Database client's Change: the node a change leaves.
package events;

import node.NodeWrapper;

public final class Change {
    public final NodeWrapper node;

    public Change(NodeWrapper node) {
        this.node = node;
    }
}
