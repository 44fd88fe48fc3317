package ads;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.briberel.live.hd.score.football.stream.view.welcome.TwoContinueActivity1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
@RunWith(RobolectricTestRunner.class)
public class TmpDebugTest {
  @Test public void t() {
    ShadowLog.stream = System.out;
    System.out.println("STATE0 " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    Robolectric.buildActivity(TwoContinueActivity1.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("STATE1 " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
  }
}
