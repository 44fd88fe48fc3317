// Stand-in for the Firebase Realtime Database client's Query runnable that adds an event
// registration to the repo.
package registration;

import data.Reference;

public final class AddRegistrationTask implements Runnable {
    public final Reference query;
    public final RequestWrapper registration;

    public AddRegistrationTask(Reference query, RequestWrapper registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        this.query.store.addEventRegistration(this.registration);
    }
}
