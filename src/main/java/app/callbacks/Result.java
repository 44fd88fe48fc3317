package app.callbacks;

/**
 * @param <R> Result type.
 */
public interface Result<R> {
}
