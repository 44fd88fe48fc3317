/*
 * Calls standalone helpers directly under Robolectric and checks what each produces: a log tag
 * builder, a reflective addSuppressed wrapper, a binder stub that dispatches by transaction code,
 * a two-step suspend lambda and a dialog's outside-touch listener. Each test builds its own
 * inputs. The only shared state is the static SDK_INT, which the tag test restores in a finally
 * block. Setting a plain Application in @Config means the app's own Application subclass is not
 * created.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import app.dialog.touch.OutsideTouchListener;
import app.logging.LogUtil;
import app.signin.ipc.SignInCallbacksStub;
import coroutine.SuspendLambda;
import exceptionutil.ThrowableHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import signin.ResolveResult;
import signin.SignInCallbacksListener;

/** The library fragments nothing in the app calls: the logic each holds, run as written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentsLogicTest {

    // --- LogUtil: the tag is cut to 23 characters only below API 26; formatting waits for the check.
    @Test
    public void logTagIsCutBelowApi26Only() {
        // The running SDK is 26 or above here, so the 28-character tag (9 of prefix plus 19 of
        // name) is kept whole.
        assertEquals("TRuntime.CctTransportBackend", LogUtil.tagFor("CctTransportBackend"));
        // With no tag argument, logInfo logs under the CctTransportBackend tag, as the lookup
        // below shows.
        LogUtil.logInfo("sent %s", 3);
        assertEquals("sent 3", ShadowLog.getLogsForTag("TRuntime.CctTransportBackend").get(0).msg);
        // Debug is not loggable here, so the mismatched format is never applied.
        LogUtil.logDebug("X", "%d", "not a number");
        // Had the format run, "%d" with a String would throw IllegalFormatConversionException, so
        // reaching this check shows the level test comes first.
        assertTrue(ShadowLog.getLogsForTag("TRuntime.X").isEmpty());

        int sdk = Build.VERSION.SDK_INT;
        // Overwrites the final static so tagFor takes its pre-26 branch; the finally block puts
        // the real level back for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            // 28 characters are cut to the first 23, which keeps the 9-character prefix and 14
            // characters of the name.
            assertEquals("TRuntime.CctTransportBa", LogUtil.tagFor("CctTransportBackend"));
            // "TRuntime.Short" is only 14 characters, so it is left unchanged.
            assertEquals("TRuntime.Short", LogUtil.tagFor("Short"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    // --- ThrowableHelper.addSuppressed goes through the reflected Throwable.addSuppressed.
    @Test
    public void addSuppressedAttachesAndRejectsSelf() {
        ThrowableHelper helper = new ThrowableHelper();
        Exception cause = new Exception("cause");
        Exception extra = new Exception("extra");
        // Goes through reflection, yet the extra exception lands in getSuppressed just as it would
        // on a direct call.
        helper.addSuppressed(cause, extra);
        assertArrayEquals(new Throwable[]{extra}, cause.getSuppressed());
        try {
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException.
            // Because the call passes through Method.invoke, it reaches the caller wrapped in
            // InvocationTargetException, which is why the catch checks the cause.
            helper.addSuppressed(cause, cause);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof InvocationTargetException);
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }

    // --- SignInCallbacksStub: code 8 reaches onResolveResult; an unknown code is not handled.
    static final class Callbacks extends SignInCallbacksStub implements SignInCallbacksListener {
        /**
         * Records each delivered result in order, nulls included, so the test can count calls and
         * see what each call carried.
         */
        final List<ResolveResult> results = new ArrayList<>();

        @Override
        public void onResolveResult(ResolveResult result) {
            results.add(result);
        }
    }

    /**
     * Writes only the interface token, so each test parcel starts with it and the callers append
     * their own arguments after it.
     */
    private static Parcel tokenParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.signin.internal.ISignInCallbacks");
        return data;
    }

    @Test
    public void signInStubDispatchesByCode() throws Exception {
        Callbacks stub = new Callbacks();
        Parcel data = tokenParcel();
        // A presence flag of 1 marks a non-null ResolveResult, whose empty body follows; then one
        // more int, 0, is written.
        data.writeInt(1);
        new ResolveResult().writeToParcel(data, 0);
        data.writeInt(0);
        // Rewinds to the start so onTransact reads from the token onward instead of past the
        // written data.
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        // Code 8 is the code dispatched to onResolveResult, and true reports it as handled.
        assertTrue(stub.onTransact(8, data, reply, 0));
        assertEquals(1, stub.results.size());
        assertNotNull(stub.results.get(0));
        reply.setDataPosition(0);
        // readException throws if the stub wrote an exception into the reply, so returning
        // normally shows a clean reply.
        reply.readException();

        Parcel absent = tokenParcel();
        // A presence flag of 0 with no body follows, so the stub handles code 8 again and passes
        // null to the callback.
        absent.writeInt(0);
        absent.setDataPosition(0);
        assertTrue(stub.onTransact(8, absent, Parcel.obtain(), 0));
        assertEquals(null, stub.results.get(1));

        Parcel unknown = tokenParcel();
        unknown.setDataPosition(0);
        // false tells the caller the code went unhandled, and the list staying at two shows that
        // no callback fired.
        assertFalse(stub.onTransact(5, unknown, Parcel.obtain(), 0));
        assertEquals(2, stub.results.size());
    }

    // --- coroutine: a SuspendLambda suspends, then resumes its completion with the result.
    @Test
    public void suspendLambdaRunsToItsResult() {
        final List<Object> results = new ArrayList<>();
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
        SuspendLambda lambda = new SuspendLambda(1, completion) {
            // Step counter for the lambda: step 0 suspends and step 1 produces the result.
            int label;

            @Override
            protected Object invokeSuspend(Object result) {
                // Returning the COROUTINE_SUSPENDED marker means "not finished yet"; any other
                // value ends the lambda.
                return label++ == 0 ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : "got " + result;
            }
        };
        // First resume: label is 0, so the lambda suspends and the completion is not called.
        lambda.resumeWith(Unit.INSTANCE);
        assertTrue(results.isEmpty());
        // Second resume: label is 1, so "got x" is returned and handed to the completion as the
        // lambda's result.
        lambda.resumeWith("x");
        assertEquals(Collections.singletonList("got x"), results);
    }

    // --- OutsideTouchListener: inside the offset content passes through; an up outside cancels.
    @Test
    public void outsideTouchCancelsDialogInsideDoesNot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        dialog.setCanceledOnTouchOutside(true);
        // The dialog must be showing for isShowing to change when the listener cancels it.
        dialog.show();
        FrameLayout scrim = new FrameLayout(activity);
        View content = new View(activity);
        // Given the platform content id so it can be found inside the scrim the touch arrives on.
        content.setId(android.R.id.content);
        scrim.addView(content);
        // Places the content at 10..110 on both axes within the scrim.
        content.layout(10, 10, 110, 110);
        // A left and top of 5 move the 10..110 box to 15..115, so a touch at 112 counts as inside.
        OutsideTouchListener listener = new OutsideTouchListener(dialog, new Rect(5, 5, 0, 0));

        // (112, 112) lies inside only because of the 5-pixel content offset.
        assertFalse(listener.onTouch(scrim, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 112, 112, 0)));
        assertTrue(dialog.isShowing());
        // (150, 150) lies past 115 on both axes, so an up there cancels the dialog and onTouch
        // reports the event as consumed.
        assertTrue(listener.onTouch(scrim, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 150, 0)));
        assertFalse(dialog.isShowing());
    }
}
