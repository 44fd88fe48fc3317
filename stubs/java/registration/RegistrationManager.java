// Stand-in for the Firebase Realtime Database client's ZombieEventManager: the registry of event
// registrations, keyed by registration.
package registration;

import java.util.HashMap;
import java.util.List;

public final class RegistrationManager {
    public static final RegistrationManager INSTANCE = new RegistrationManager();

    public final HashMap<RequestWrapper, List<RequestWrapper>> registrations = new HashMap<>();
}
