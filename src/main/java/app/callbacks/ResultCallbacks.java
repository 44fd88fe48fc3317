package app.callbacks;

/**
 * @param <R> Result type.
 */
public interface ResultCallbacks<R> {

    /**
     * This nested interface declares its own R, independent of the outer R.
     */
    public interface ResultListener<R> {
        void onResult(Result<R> result);
    }
}
