// Stand-in for the Firebase Realtime Database client's IndexedNode.
package node;

public final class NodeWrapper {
    public final Node node;

    private NodeWrapper(Node node) {
        this.node = node;
    }

    public static NodeWrapper of(Node node) {
        return new NodeWrapper(node);
    }
}
