// Stand-in for the Firebase Realtime Database client's Event.EventType.
package events;

public final class EventDescriptor {
    private EventDescriptor() {
    }

    public enum Kind {
        VALUE
    }
}
