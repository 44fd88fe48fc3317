// Stand-in for the Firebase Realtime Database client's Query runnable that adds an event
// registration to the repo.
package d4;

import data.Reference;
import registration.RequestWrapper;

public final class h_2 implements Runnable {
    public final Reference query;
    public final RequestWrapper registration;

    public h_2(Reference query, RequestWrapper registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        this.query.a.addEventRegistration(this.registration);
    }
}
