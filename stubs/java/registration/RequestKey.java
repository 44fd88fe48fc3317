// Stand-in for the Firebase Realtime Database client's Path: a key of slash-separated segments.
package registration;

import java.util.ArrayList;
import java.util.List;

import node.ChildKey;

public final class RequestKey {
    public final List<String> segments;

    public RequestKey(String path) {
        this.segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                this.segments.add(s);
            }
        }
    }

    private RequestKey(List<String> segments) {
        this.segments = segments;
    }

    public RequestKey child(ChildKey childKey) {
        List<String> list = new ArrayList<>(this.segments);
        list.addAll(new RequestKey(childKey.name).segments);
        return new RequestKey(list);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestKey && ((RequestKey) o).segments.equals(this.segments);
    }

    @Override
    public int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", this.segments);
    }
}
