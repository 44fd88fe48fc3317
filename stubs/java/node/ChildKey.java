// Stand-in for the Firebase Realtime Database client's ChildKey.
package node;

public final class ChildKey {
    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }
}
