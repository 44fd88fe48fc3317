// Stand-in for the Firebase Realtime Database client's Tree: subtrees kept by path.
package util;

import java.util.HashMap;
import java.util.Map;

import registration.RequestKey;

public final class PathTree<T> {
    public final Map<String, PathTree<T>> children = new HashMap<>();

    public PathTree<T> subtree(RequestKey path) {
        PathTree<T> tree = this;
        for (String segment : path.segments) {
            PathTree<T> next = tree.children.get(segment);
            if (next == null) {
                next = new PathTree<>();
                tree.children.put(segment, next);
            }
            tree = next;
        }
        return tree;
    }
}
