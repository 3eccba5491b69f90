/*
 * Robolectric tests of the app's calls to its back end. A rule starts a local back end for each
 * test and points the API host setting at it. The tests then count requests by path or read the
 * data the back end holds. They cover the start-up calls that are sent once a day, the VIP days of
 * a logged-in user, registering and logging off an account, and an HTTP error reaching
 * RxErrorHandler. StartApp helpers launch activities and run the main looper until the network
 * answers arrive.
 */
package com.valvaza.timecamera;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.model.MineModel;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.model.entity.resp.Resp;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.LocalBackend;
import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's calls to its back end, answered by the local stand-in the API host setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {

    /**
     * A new back end is started for each test, so request counts and accounts start empty.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    /**
     * Supplies the repository manager for the models and the error handler for the last test.
     */
    private final AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());

    @Test
    public void mainActivitySendsTheStartUpCallsOnceADayAndTheCountEveryTime() throws Exception {
        LocalBackend backend = backendRule.get();
        // The compliance flag is set before launch; these expectations are written for that state.
        SpManager.setIsCompliance(null, true);
        StartApp.launch();
        // Runs the main looper for up to 5 s until each of the three calls has arrived once.
        assertTrue(StartApp.waitFor(() -> backend.count("/API/GetAPPCount.aspx") == 1
                && backend.count("/works/getkey") == 1 && backend.count("/api/adv/GetAdvControll.aspx") == 1, 5000));
        assertEquals(1, backend.count("/API/DownLoad_Open.aspx"));
        assertEquals(1, backend.count("/API/Insert_Activation.aspx"));
        assertEquals(1, backend.count("/UserLogin/lasttime.aspx"));
        // No user is stored, so VIP info is not requested.
        assertEquals(0, backend.count("/User/GetVIPInfo"));
        // The day is stored as a yyyyMMdd number; this is what marks the once-a-day calls as done
        // for today.
        int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()));
        assertEquals(today, SpManager.getIsDay(null));

        // A second MainActivity on the same day sends the count again, but the once-a-day calls
        // stay at 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(StartApp.waitFor(() -> backend.count("/API/GetAPPCount.aspx") == 2, 5000));
        assertEquals(1, backend.count("/API/DownLoad_Open.aspx"));
        assertEquals(1, backend.count("/UserLogin/lasttime.aspx"));
    }

    @Test
    public void aLoggedInUserGetsTheVipDaysTheAccountHas() throws Exception {
        // The account is created through the app's own call, and blockingFirst waits for the
        // answer.
        new MineModel(appComponent.repositoryManager()).register("时间相机水印", "u1", "小明", 1).blockingFirst();
        // The VIP days are changed directly in the back end's data after registering.
        backendRule.get().accounts.get("u1").vipDays = 30;
        UserBean user = new UserBean();
        user.setId("u1");
        // A stored user id is what makes MainActivity ask for the VIP info.
        SpManager.setUserBean(user);

        Robolectric.buildActivity(MainActivity.class).setup();

        // The fetched 30 days are written into the stored user, and the VIP flag follows.
        assertTrue(StartApp.waitFor(() -> SpManager.getUserBean().getVipTime() == 30, 5000));
        assertTrue(SpManager.getIsVip());
    }

    @Test
    public void registerOnceCreatesTheAccountAndItHasNoVipDays() {
        MineModel mineModel = new MineModel(appComponent.repositoryManager());

        assertEquals("SUCCESS", mineModel.register("时间相机水印", "u2", "小红", 2).blockingFirst().getCreateState());
        // Registering the same id again is refused, and a new account has "0" VIP days.
        assertEquals("Account Exist", mineModel.register("时间相机水印", "u2", "小红", 2).blockingFirst().getCreateState());
        assertEquals("0", mineModel.getVipTime("时间相机水印", "u2").blockingFirst().getDay());

        // A code of 0 after logoff, followed by a successful register, shows the account was
        // removed.
        assertEquals(0, mineModel.logoff("时间相机水印", "u2").blockingFirst().getCode());
        assertEquals("SUCCESS", mineModel.register("时间相机水印", "u2", "小红", 2).blockingFirst().getCreateState());
    }

    @Test
    public void anErrorAnswerGoesToRxErrorHandler() {
        // A null user id makes the back end answer with HTTP 400.
        Observable<Resp> missingUser = new MineModel(appComponent.repositoryManager()).register("时间相机水印", null, null, 1);
        missingUser.subscribe(new ErrorHandleSubscriber<Resp>(appComponent.rxErrorHandler()) {
            @Override
            public void onNext(Resp resp) {
            }
        });

        // The log is read right after subscribe, so the test relies on the error reaching
        // RxErrorHandler before subscribe returns.
        Throwable handled = ShadowLog.getLogsForTag(RxErrorHandler.TAG).get(0).throwable;
        assertEquals(400, ((HttpException) handled).code());
    }
}
