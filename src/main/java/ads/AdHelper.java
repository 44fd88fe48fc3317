package ads;

import android.app.Activity;

/** The shared helper LeagueAdapter creates once; it keeps nothing of the activity passed in. */
public final class AdHelper {
    public static AdHelper instance;

    /**
     * The activity is not kept, so holding instance keeps no screen alive.
     */
    public AdHelper(Activity activity) {
    }
}
