// Stand-in for the Firebase Realtime Database client (its Repo) and server: the database is the
// JSON file named by the system property "database.file" (default stubs/database.json).
package registration;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import data.ResultError;
import events.Change;
import events.Event;
import events.EventDescriptor;
import node.Node;
import node.NodeWrapper;
import util.PathTree;

public final class TransactionStore implements NodeSource {
    private static TransactionStore instance;

    public final Operations operations = new Operations();
    public final TimeSource timeSource = System::currentTimeMillis;
    public final PathTree<List<Entry>> queue = new PathTree<>();
    public final List<RequestWrapper> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TransactionStore getInstance() {
        if (instance == null) {
            instance = new TransactionStore();
        }
        return instance;
    }

    /** Reads the whole database from its file; a missing or broken file is an empty database. */
    public JSONObject readDatabase() {
        String file = System.getProperty("database.file", "stubs/database.json");
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.e("TransactionStore", "cannot read database " + file, e);
            return new JSONObject();
        }
    }

    @Override
    public Node resolve(RequestKey path, List excluded) {
        Node node = new Node(readDatabase());
        for (String segment : path.segments) {
            node = node.child(segment);
        }
        return node;
    }

    /** Runs the runnable on the store's loop (the main looper here). */
    public void post(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    /** Lists the registration and fires its first value event with the data now at its path. */
    public void addEventRegistration(RequestWrapper registration) {
        synchronized (this.registrations) {
            this.registrations.add(registration);
        }
        if (registration.respondsTo(EventDescriptor.Kind.VALUE)) {
            Node node = resolve(registration.getQuery().key, new ArrayList());
            Event event = registration.buildEvent(new Change(NodeWrapper.of(node)), registration.getQuery());
            dispatchEvents(Collections.singletonList(event));
        }
    }

    public void removeRegistration(RequestWrapper registration) {
        synchronized (this.registrations) {
            for (int i = this.registrations.size() - 1; i >= 0; i--) {
                RequestWrapper listed = this.registrations.get(i);
                if (registration.equals(listed)) {
                    listed.markRemoved();
                    this.registrations.remove(i);
                }
            }
        }
    }

    /** Fires each event on the main looper. */
    public void dispatchEvents(List events) {
        for (Object o : events) {
            final Event event = (Event) o;
            this.mainHandler.post(() -> event.registration.fire(event));
        }
    }

    /**
     * Sends nothing, unlike the client's Repo, which sends ready transactions to the server.
     */
    public void sendReady(PathTree<List<Entry>> tree) {
    }

    /**
     * Removes nothing, unlike the Repo, which drops completed transactions from the queue.
     */
    public void prune(PathTree<List<Entry>> tree) {
    }

    /**
     * Only logs, unlike the Repo, which reruns the transactions at that path.
     */
    public void retry(RequestKey path) {
        Log.d("TransactionStore", "retry " + path);
    }

    public static ResultError toError(String status, String reason) {
        if (status == null) {
            return null;
        }
        return new ResultError("datastale".equals(status) ? -1 : -2, reason == null ? status : reason);
    }

    public static void logOutcome(TransactionStore store, String operation, RequestKey path, ResultError error) {
        if (error != null) {
            Log.d("TransactionStore", operation + " at " + path + " failed: " + error.message);
        }
    }

    /** One queued transaction. */
    public static final class Entry {
        public int status;
        /** The id of the write this transaction made, acknowledged when it completes. */
        public long writeId;
    }

    public interface TimeSource {
        long millis();
    }

    /** The pending writes. */
    public static final class Operations {
        public List<Event> complete(long writeId, boolean revert, boolean persist, TimeSource timeSource) {
            return new ArrayList<>();
        }
    }
}
