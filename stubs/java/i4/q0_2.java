// Stand-in for the Firebase Realtime Database client's ZombieEventManager: the registry of event
// registrations, keyed by registration.
package i4;

import java.util.HashMap;
import java.util.List;

import registration.RequestWrapper;

public final class q0_2 {
    public static final q0_2 b = new q0_2();

    public final HashMap<RequestWrapper, List<RequestWrapper>> a = new HashMap<>();
}
