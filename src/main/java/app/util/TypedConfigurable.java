package app.util;

import androidx.annotation.NonNull;

import callback.Callback;

/** Configuration interface whose methods return the implementing type for chaining. */
public interface TypedConfigurable<T extends TypedConfigurable<T>> {

  /** Registers a callback for values of the specified class. */
  @NonNull
  <U> T register(@NonNull Class<U> service, @NonNull Callback<? super U> callback);
}
