package ads;

import android.app.Activity;

/** The shared helper LeagueAdapter creates once; it keeps the first activity passed in. */
public final class AdHelper {
    public static AdHelper instance;
    public final Activity activity;

    public AdHelper(Activity activity) {
        this.activity = activity;
    }
}
