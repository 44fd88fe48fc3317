// Stand-in for the Firebase Realtime Database client's source of nodes by path.
package registration;

import java.util.List;

import node.Node;

public interface NodeSource {
    /** The node at path; the list names write ids to leave out (none are kept here). */
    Node resolve(RequestKey path, List excluded);
}
