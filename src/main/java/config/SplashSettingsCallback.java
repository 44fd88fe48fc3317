package config;

import android.app.Activity;

/** The splash's settings callback: holds the splash activity that picks the next screen. */
public final class SplashSettingsCallback implements ResponseBuilder.Callback {
    public final Activity activity;

    /**
     * Keeps a strong reference to the activity for as long as this callback lives.
     */
    public SplashSettingsCallback(Activity activity) {
        this.activity = activity;
    }
}
