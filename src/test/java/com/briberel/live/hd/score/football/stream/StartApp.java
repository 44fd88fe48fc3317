package com.briberel.live.hd.score.football.stream;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: the host's part only. Robolectric creates the application from the manifest; this
 * creates the manifest's content providers, starts the manifest's launcher activity, runs the loopers until the app waits for the user,
 * follows each activity the app itself starts, and for each screen prints its class and visible
 * texts and saves a PNG under target/screens/. Run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Ends the run if the app keeps opening its own screens in a cycle.
     */
    private static final int MAX_SCREENS = 20;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device creates the manifest's content providers when the process starts (androidx
        // startup's provider lets ProcessLifecycleOwner see the app come to the foreground);
        // Robolectric creates them only on first use, so the host does it here.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(
                app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class));
        }
        // Null when the manifest has no launcher activity; the loop then never runs.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File screens = new File(System.getProperty("screens.dir", "target/screens"));
        screens.mkdirs();
        // getLatestDialog keeps returning the last dialog on later screens, so each dialog is
        // printed and saved once only.
        Dialog shownDialog = null;
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Built with the intent so its extras reach the screen as they would on a device.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            settle();
            System.out.println("== screen " + n + ": " + type.getName()
                    + (activity.isFinishing() ? " (finished itself)" : ""));
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            save(root, new File(screens, n + "-" + type.getSimpleName() + ".png"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
                shownDialog = dialog;
                System.out.println("   dialog:");
                printTexts(dialog.getWindow().getDecorView());
                save(dialog.getWindow().getDecorView(),
                        new File(screens, n + "-" + type.getSimpleName() + "-dialog.png"));
            }
            intent = nextOwnActivity(activity, app);
        }
    }

    /** Runs the main looper, and waits for the app's background work, until nothing is left. */
    private static void settle() throws InterruptedException {
        // Stops after five idle checks in a row, or after 200 rounds (about 4 s of sleeping at 20
        // ms each). The sleep lets background threads post their results.
        for (int quiet = 0, i = 0; quiet < 5 && i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            Thread.sleep(20);
        }
    }

    private static Intent nextOwnActivity(Activity activity, Application app) {
        List<Intent> started = new ArrayList<>();
        // A screen may start the next one itself or through the application context, so both
        // queues are drained. Either way nothing left over is picked up at the next screen.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(i);
        }
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(i);
        }
        for (Intent i : started) {
            // Only the first intent for the app's own package is followed. Others, such as a
            // browser link, are only printed.
            if (i.getComponent() != null && i.getComponent().getPackageName().equals(app.getPackageName())) {
                return i;
            }
            System.out.println("   started outside the app: " + i);
        }
        return null;
    }

    private static void printTexts(View view) {
        // A hidden view also hides its children, so the whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("   " + view.getClass().getSimpleName() + ": " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // A view that was never laid out has zero size, and createBitmap throws for that, so it is
        // laid out at 480×800 first.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int w = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
            int h = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
            view.measure(w, h);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless; the quality argument is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file);
    }
}
