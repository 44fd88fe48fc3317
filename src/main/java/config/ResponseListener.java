package config;

import data.ValueListener;

/** The value listener of the settings query: the builder that collects them and the callback. */
public final class ResponseListener implements ValueListener {
    public final ResponseBuilder builder;
    public final ResponseBuilder.Callback callback;

    /**
     * Both references are kept as given; neither is checked for null.
     */
    public ResponseListener(ResponseBuilder builder, ResponseBuilder.Callback callback) {
        this.builder = builder;
        this.callback = callback;
    }
}
