// Stand-in for the Firebase Realtime Database client's EventRegistration.
package registration;

import java.util.concurrent.atomic.AtomicBoolean;

import events.CacheKeyFactory;
import events.Change;
import events.Event;
import events.EventDescriptor;

public abstract class RequestWrapper {
    /** The registry the registration is listed in, set once it is listed. */
    public RegistrationManager manager;
    /** Added by the user (not by the client itself). */
    public boolean userInitiated;
    private final AtomicBoolean removed = new AtomicBoolean(false);

    public abstract Event buildEvent(Change change, CacheKeyFactory cacheKeyFactory);

    public abstract void fire(Event event);

    public abstract boolean isSameTarget(RequestWrapper requestWrapper);

    public abstract CacheKeyFactory getQuery();

    public abstract boolean respondsTo(EventDescriptor.Kind kind);

    public abstract void onCancel();

    public abstract RequestWrapper withQuery(CacheKeyFactory cacheKeyFactory);

    public boolean isRemoved() {
        return this.removed.get();
    }

    public void markRemoved() {
        this.removed.set(true);
    }
}
