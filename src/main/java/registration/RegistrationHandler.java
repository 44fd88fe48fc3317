/*
 * Contract for dispatching a flag with a callback and for scheduling jobs on an executor.
 */
package registration;

import java.util.concurrent.ExecutorService;

public interface RegistrationHandler {
    public interface Callback {}
    interface Job {}
    void dispatch(boolean b, Callback callback);

    void schedule(ExecutorService executorService, Job job);
}
