/*
 * A query that can build a Node and be narrowed by a child key. The default form pairs a
 * NodeSource with a RequestKey and resolves the source at that key on each build.
 */
package registration;

import java.util.ArrayList;

import node.ChildKey;
import node.Node;

public abstract class QueryRegistration {
    public abstract Node build();

    public abstract QueryRegistration withFilter(ChildKey childKey);

    public static final class DefaultQueryRegistration extends QueryRegistration {
        public final NodeSource source;
        public final RequestKey path;

        public DefaultQueryRegistration(NodeSource nodeSource, RequestKey requestKey) {
            this.source = nodeSource;
            this.path = requestKey;
        }

        @Override
        public final Node build() {
            // Each build passes a fresh empty list, so nothing from an earlier call carries over.
            return this.source.resolve(this.path, new ArrayList());
        }

        @Override
        public final QueryRegistration withFilter(ChildKey childKey) {
            // Narrowing returns a new registration on the child path with the same source.
            return new DefaultQueryRegistration(this.source, this.path.child(childKey));
        }
    }
}
