// Stand-in for the Firebase Realtime Database client's DataEvent: a snapshot for one registration.
package events;

import data.Snapshot;
import registration.RequestWrapper;

public final class Event {
    public final RequestWrapper registration;
    public final Snapshot snapshot;

    public Event(RequestWrapper registration, Snapshot snapshot) {
        this.registration = registration;
        this.snapshot = snapshot;
    }
}
