// Stand-in for the Firebase Realtime Database client's Node: one JSON value of the database.
package node;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class Node {
    /** A JSONObject, Boolean, String, Number, or null. */
    public final Object json;

    public Node(Object json) {
        this.json = json == JSONObject.NULL ? null : json;
    }

    public Node child(String key) {
        return new Node(this.json instanceof JSONObject ? ((JSONObject) this.json).opt(key) : null);
    }

    public Object getValue() {
        if (this.json instanceof Integer) {
            return ((Integer) this.json).longValue();
        }
        if (!(this.json instanceof JSONObject)) {
            return this.json;
        }
        // Always a Map here; Firebase may give a List for integer keys.
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> it = ((JSONObject) this.json).keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, child(key).getValue());
        }
        return map;
    }
}
