/*
 * Job type with no members of its own; it only implements RegistrationHandler.Job.
 */
package registration;

public final class EmptyHandler implements RegistrationHandler.Job {
}
