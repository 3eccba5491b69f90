/*
 * Robolectric tests that check how the app's screens use its dependency-injection component. Both
 * fields take the application Robolectric created and the AppComponent it holds, so each test sees
 * the same app manager and error handler the app itself uses. The tests cover three things: which
 * activity the app manager reports as current, where ArmsUtils.startActivity sends its intent, and
 * how an ErrorHandleSubscriber passes an error to RxErrorHandler, which logs it.
 */
package com.valvaza.timecamera.app;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The framework rules the screens rest on, as the app wires them up from its manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class HostTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The component is read from the application context, so it holds the objects the app
     * registered when it started rather than fresh ones.
     */
    private final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(app);

    @Test
    public void appManagerFollowsTheActivityInFrontAndStartsFromIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // setup() runs create, start and resume, and after that the app manager reports the new
        // activity as current.
        assertSame(activity, appComponent.appManager().getCurrentActivity());

        ArmsUtils.startActivity(MainActivity.class);
        // While an activity is current, the start goes through that activity, so the intent
        // appears on the activity's shadow rather than on the application's.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        controller.pause();
        // After pause the manager reports null, so only a resumed activity counts as current.
        assertNull(appComponent.appManager().getCurrentActivity());
    }

    @Test
    public void withNoActivityTheApplicationStartsANewTask() {
        // No activity is built here, so the start has to go through the application context.
        ArmsUtils.startActivity(MainActivity.class);

        Intent started = shadowOf(app).getNextStartedActivity();
        // A start from a non-activity context carries FLAG_ACTIVITY_NEW_TASK; the test checks that
        // bit with a mask.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void errorHandleSubscriberSendsTheErrorToRxErrorHandler() {
        IOException failure = new IOException("no network");
        // Only onNext is overridden, so the error goes to ErrorHandleSubscriber's own onError,
        // which hands it to the handler.
        Observable.<String>error(failure).subscribe(new ErrorHandleSubscriber<String>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(String s) {
            }
        });

        // The test takes the first entry logged under the handler's tag and expects a warning that
        // carries the same exception instance.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag(RxErrorHandler.TAG).get(0);
        assertEquals(Log.WARN, logged.type);
        assertSame(failure, logged.throwable);
    }
}
