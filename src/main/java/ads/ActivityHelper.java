package ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/** The app's one preference store (terms accepted, stored date), made ready by each screen. */
public final class ActivityHelper {
    public static SharedPreferences preferences;

    private ActivityHelper() {
    }

    /**
     * Uses the application context, so preferences keeps no reference to this activity. Null until
     * first called.
     */
    public static void setup(Activity activity) {
        preferences = activity.getApplicationContext().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }
}
