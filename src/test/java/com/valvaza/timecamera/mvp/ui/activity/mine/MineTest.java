/*
 * Drives the Mine tab of MainActivity under Robolectric against the rule's back end, whose
 * accounts and feedback the tests read to see what reached the server. A WeChat identity is put in
 * a system property before each test and cleared after; the first sign-in registers that id, as
 * the first test checks. signIn opens the login popup from the user name, ticks privacy, picks
 * WeChat and waits for the stored user and a success toast. Sign-out, account deletion, feedback
 * and the About page's copy button are each checked in the UI and in SpManager or the back end.
 */
package com.valvaza.timecamera.mvp.ui.activity.mine;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.valvaza.timecamera.BackendRule;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import cn.sharesdk.framework.Platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The Mine page: signing in with the sign-in stand-in against the local back end, signing out,
 * deleting the account, feedback and about.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {

    /**
     * System property key made from ShareSDK's Platform.IDENTITY and the platform name; its value
     * pairs the account id the back end stores with the name the Mine page then shows.
     */
    private static final String WECHAT = Platform.IDENTITY + "Wechat";

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void identity() {
        StartApp.externalStorage();
        System.setProperty(WECHAT, "wx-1001,小明");
    }

    @After
    public void noIdentity() {
        // Cleared so the identity does not reach later tests in the same JVM.
        System.clearProperty(WECHAT);
    }


    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private MainActivity mine() throws Exception {
        MainActivity main = (MainActivity) StartApp.start(new Intent(app, MainActivity.class));
        // The Mine tab must be selected before userNameTv and the other Mine views are tapped.
        tap(main.findViewById(R.id.mineTv));
        return main;
    }

    private String text(MainActivity main, int id) {
        // The cast throws if the id is not a TextView.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Signs in with WeChat from the Mine page, ticking the privacy box first, and waits for the
     * back end's answer.
     */
    private MainActivity signIn() throws Exception {
        MainActivity main = mine();
        tap(main.findViewById(R.id.userNameTv));
        // Popup views are looked up through StartApp.find, not main; privacyIv must be tapped
        // before weChatLl, or only the agreement toast appears, as the first test shows.
        tap(StartApp.find(R.id.privacyIv));
        tap(StartApp.find(R.id.weChatLl));
        // Waits for a stored user, a non-negative VIP time and a success toast together;
        // String.valueOf turns a missing toast into "null" so contains cannot throw.
        assertTrue(StartApp.waitFor(() -> SpManager.getUserBean() != null && SpManager.getUserBean().getVipTime() >= 0
                && String.valueOf(ShadowToast.getTextOfLatestToast()).contains("登录成功"), 10000));
        // The sign-in popup closes once the VIP days have come back.
        assertTrue(StartApp.waitFor(() -> {
            try {
                return StartApp.find(R.id.weChatLl) == null;
            } catch (Exception e) {
                // StartApp.find declares Exception, so it is rethrown unchecked to fit the lambda.
                throw new IllegalStateException(e);
            }
        }, 10000));
        // Selects the Mine tab again before returning, so callers read its texts after sign-in.
        tap(main.findViewById(R.id.mineTv));
        return main;
    }

    @Test
    public void signingInNeedsThePrivacyTickThenRegistersOnceAndSignsInAfter() throws Exception {
        MainActivity main = mine();
        assertEquals("点击登录/注册", text(main, R.id.userNameTv));
        tap(main.findViewById(R.id.userNameTv));
        tap(StartApp.find(R.id.weChatLl));
        // Without the tick, WeChat sign-in is refused and no account is created; the popup is then
        // closed so signIn opens a fresh one.
        assertEquals("请先同意用户协议与隐私政策！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.get().accounts.isEmpty());
        tap(StartApp.find(R.id.closeIv));

        main = signIn();
        // The first sign-in registers: the toast names registration, the back end holds wx-1001,
        // the name comes from the identity and the user is not VIP.
        assertEquals("注册并登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.get().accounts.containsKey("wx-1001"));
        assertEquals("小明", text(main, R.id.userNameTv));
        assertEquals("您还不是会员", text(main, R.id.userTipTv));

        tap(main.findViewById(R.id.signOutTv));
        tap(StartApp.find(R.id.confirmBtn));
        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        // Signing out leaves a UserBean in SpManager, but with a null id.
        assertNull(SpManager.getUserBean().getId());

        signIn();
        // Signing in again with the same id finds the account, so the plain success toast shows.
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("wx-1001", SpManager.getUserBean().getId());
    }

    @Test
    public void deletingTheAccountRemovesItFromTheServer() throws Exception {
        MainActivity main = signIn();
        tap(main.findViewById(R.id.logoffTv));
        assertEquals("注销后账号信息将被删除且无法恢复，确定注销吗？", ((TextView) StartApp.find(R.id.tipTv)).getText().toString());
        tap(StartApp.find(R.id.confirmBtn));
        // Deletion completes asynchronously; after its toast the account is gone from the back end
        // and the local user has no id.
        assertTrue(StartApp.waitFor(() -> "注销成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        assertFalse(backend.get().accounts.containsKey("wx-1001"));
        assertNull(SpManager.getUserBean().getId());
    }

    @Test
    public void feedbackWithTextReachesTheServerAndEmptyFeedbackDoesNot() throws Exception {
        MainActivity main = mine();
        tap(main.findViewById(R.id.feedbackTv));
        // Robolectric records started activities without launching them, so the feedback screen is
        // started from the recorded intent.
        FeedbackActivity feedback = (FeedbackActivity) StartApp.start(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
        tap(feedback.findViewById(R.id.submitTv));
        // An empty submit only prompts and sends nothing.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.get().feedback.size());

        ((EditText) feedback.findViewById(R.id.feedbackEt)).setText("水印的字可以再大一点");
        ((EditText) feedback.findViewById(R.id.contactEt)).setText("13800000000");
        tap(feedback.findViewById(R.id.submitTv));
        // The screen finishing marks the end of the submit; the one entry holds feedbackEt under
        // feedback and contactEt under userPhone.
        assertTrue(StartApp.waitFor(feedback::isFinishing, 10000));
        assertEquals(1, backend.get().feedback.size());
        assertEquals("水印的字可以再大一点", backend.get().feedback.get(0).get("feedback").getAsString());
        assertEquals("13800000000", backend.get().feedback.get(0).get("userPhone").getAsString());
    }

    @Test
    public void aboutCopiesTheUserId() throws Exception {
        UserBean user = new UserBean();
        user.setId("wx-2002");
        user.setUserName("小红");
        // The user is stored directly, without signing in, before AboutUsActivity starts and reads
        // it.
        SpManager.setUserBean(user);
        AboutUsActivity about = (AboutUsActivity) StartApp.start(new Intent(app, AboutUsActivity.class));
        assertEquals("用户ID：wx-2002", ((TextView) about.findViewById(R.id.userIdTv)).getText().toString());
        tap(about.findViewById(R.id.copyTv));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the bare id on the clipboard, without the label prefix shown on
        // screen.
        assertEquals("wx-2002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
