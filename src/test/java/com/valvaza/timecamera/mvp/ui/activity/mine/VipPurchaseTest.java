/*
 * Exercises VipActivity and the print page's JavaScript bridge against the rule's back end,
 * checking the prices shown, the orders the back end records and the VIP flag in SpManager. A user
 * with id u1 is stored before each test so orders have an owner. payWith opens the VIP screen,
 * waits for three price rows, picks a payment row, ticks the agreement and confirms. PayTask is
 * replaced by PaidPayTask only in the test whose Config names it; elsewhere Alipay ends in a
 * cancelled toast and WeChat in a not-installed one. One test starts a second back end from edited
 * data and restores the API host afterwards.
 */
package com.valvaza.timecamera.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.valvaza.timecamera.BackendRule;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.GlobalConfiguration;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.model.entity.UserBean;
import com.valvaza.timecamera.mvp.ui.activity.print.AlbumPrintH5Activity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import backend.LocalBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Buying VIP and paying for prints, against the local back end and the billing stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    /**
     * get() returns the running back end, whose orders and request counts the tests read.
     */
    @Rule
    public BackendRule backendRule = new BackendRule();

    /**
     * A test-only Alipay that reports the order as paid.
     */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            // Ignores the order and returns resultStatus 9000, which the app takes as paid, as
            // aPaidOrderMakesTheUserVip shows.
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    @Before
    public void logIn() {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setUserName("小明");
        // u1 later appears as user_phone in recorded orders, and the name on the VIP screen.
        SpManager.setUserBean(user);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static VipActivity openVip() throws Exception {
        // setup() runs create through resume; prices come from the back end asynchronously, so the
        // list is polled for three rows for up to five seconds.
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView prices = vip.findViewById(R.id.vipRv);
        assertTrue(StartApp.waitFor(() -> prices.getAdapter().getItemCount() == 3, 5000));
        return vip;
    }

    /**
     * Confirms the order with the given payment row, the agreement ticked.
     */
    public static VipActivity payWith(int payRowId) throws Exception {
        VipActivity vip = openVip();
        tap(vip, payRowId);
        ((CheckBox) vip.findViewById(R.id.checkbox)).setChecked(true);
        // Without the tick set before this tap, confirming only asks for the agreement.
        tap(vip, R.id.confirmPayTv);
        return vip;
    }

    @Test
    public void theVipScreenListsTheServersPrices() throws Exception {
        VipActivity vip = openVip();

        assertEquals("￥128.00", vip.getPriceTv().getText().toString());
        assertEquals("小明", ((TextView) vip.findViewById(R.id.userNameTv)).getText().toString());
        // The display-switch endpoint must be called exactly once.
        assertTrue(StartApp.waitFor(() -> backendRule.get().count("/test/IsDiscplay") == 1, 5000));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.aliPayLl).getVisibility());
    }

    @Test
    public void anEmptyPriceListLeavesNothingToPayFor() throws Exception {
        File data = Files.createTempDirectory("backend").toFile();
        // Every stub data file is copied to a temp folder, then vip_price.json is replaced by an
        // empty list, so only the price list differs from the usual data.
        for (File file : new File("stubs/server/backend/data").listFiles(File::isFile)) {
            Files.copy(file.toPath(), new File(data, file.getName()).toPath());
        }
        Files.write(new File(data, "vip_price.json").toPath(), "{\"list\": []}".getBytes(StandardCharsets.UTF_8));
        LocalBackend empty = LocalBackend.start(data);
        // A second back end serves that folder, and the API host property points the app at it for
        // this test only.
        System.setProperty(GlobalConfiguration.API_HOST, empty.url());
        try {
            VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
            assertTrue(StartApp.waitFor(() -> empty.count("/WaterMark/GetVIPPrice") == 1, 5000));
            // A condition that never holds makes this a fixed half-second wait for the response to
            // be handled; its result is ignored.
            StartApp.waitFor(() -> false, 500);
            assertEquals(0, ((RecyclerView) vip.findViewById(R.id.vipRv)).getAdapter().getItemCount());
            ((CheckBox) vip.findViewById(R.id.checkbox)).setChecked(true);
            tap(vip, R.id.confirmPayTv);
            // With no price rows, confirming with the tick creates no order.
            assertTrue(empty.orders.isEmpty());
        } finally {
            // Runs even when an assertion fails, stopping the extra server and pointing the host
            // back at the rule's back end for later tests.
            empty.stop();
            System.setProperty(GlobalConfiguration.API_HOST, backendRule.get().url());
        }
    }

    @Test
    public void confirmingWithoutTheAgreementTickedAsksForIt() throws Exception {
        VipActivity vip = openVip();

        tap(vip, R.id.confirmPayTv);

        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        // Confirming without the tick shows the prompt and sends no order.
        assertTrue(backendRule.get().orders.isEmpty());
    }

    @Test
    public void payingWithAlipayOrdersOnTheServerAndIsCancelled() throws Exception {
        LocalBackend backend = backendRule.get();
        VipActivity vip = payWith(R.id.aliPayLl);

        assertTrue(StartApp.waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // The order is recorded before payment is tried, carrying channel alipay, the user id as
        // user_phone and the price 128.00, yet the user stays non-VIP and the screen stays open.
        JsonObject order = backend.orders.values().iterator().next();
        assertEquals("alipay", order.get("pay_channel").getAsString());
        assertEquals("u1", order.get("user_phone").getAsString());
        assertEquals("128.00", order.get("price").getAsString());
        assertFalse(SpManager.getIsVip());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void payingWithWeChatOrdersOnTheServerAndFindsNoWeChat() throws Exception {
        payWith(R.id.wechatLl);

        assertTrue(StartApp.waitFor(() -> "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("wechat", backendRule.get().orders.values().iterator().next().get("pay_channel").getAsString());
        assertFalse(SpManager.getIsVip());
    }

    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void aPaidOrderMakesTheUserVip() throws Exception {
        VipActivity vip = payWith(R.id.aliPayLl);

        assertTrue(StartApp.waitFor(SpManager::getIsVip, 5000));
        assertTrue(vip.isFinishing());
    }

    @Test
    public void theAgreementLinkOpensTheVipAgreement() throws Exception {
        VipActivity vip = openVip();
        tap(vip, R.id.agreementTv);

        Intent started = shadowOf(vip).getNextStartedActivity();
        // The agreement intent is started by hand; its title and the WebView's last loaded URL
        // identify the VIP agreement.
        Activity page = StartApp.start(started);

        assertTrue(page instanceof AgreementActivity);
        assertEquals("会员服务协议", ((TextView) page.findViewById(R.id.toolbarTitleTv)).getText().toString());
        WebView webView = page.findViewById(R.id.webView);
        assertEquals(page.getString(R.string.vip_agreement_url), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void thePrintPageOrderReachesTheServersPrintEndpoint() throws Exception {
        LocalBackend backend = backendRule.get();
        AlbumPrintH5Activity print = Robolectric.buildActivity(AlbumPrintH5Activity.class).setup().get();
        WebView webView = print.findViewById(R.id.webView);
        // The print page loads print.html from the back end's base URL.
        assertEquals(backend.url() + "/files/print.html", shadowOf(webView).getLastLoadedUrl());

        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        // The bridge object registered under the name android is called through reflection;
        // setAccessible covers a class that is not public.
        Method setPayParam = bridge.getClass().getMethod("setPayParam", String.class);
        setPayParam.setAccessible(true);
        setPayParam.invoke(bridge, "{\"address_id\":\"7\",\"phone_type\":\"Android\",\"province\":\"广东\","
                + "\"user_name\":\"小明\",\"appname\":\"时间相机水印\",\"order_no\":\"P1\",\"count\":2,"
                + "\"paper_count\":2,\"commodity_id\":1,\"pay_type\":2,\"list\":[{\"id\":\"3\"},{\"id\":\"4\"}]}");

        // The order reaches CreateOrder once and, with WeChat absent, ends in the not-installed
        // toast.
        assertTrue(StartApp.waitFor(() -> backend.count("/WeChatPaySJXJ/CreateOrder") == 1
                && "未安装微信或微信版本过低".equals(ShadowToast.getTextOfLatestToast()), 5000));
        JsonObject order = backend.orders.values().iterator().next();
        assertEquals("小明", order.get("user_name").getAsString());
        assertEquals("P1", order.get("order_no").getAsString());
        assertEquals(2, order.getAsJsonArray("list").size());
        // The back end keeps list ids under Id as numbers, so the second entry sent as "4" reads
        // back as 4.
        assertEquals(4, order.getAsJsonArray("list").get(1).getAsJsonObject().get("Id").getAsInt());
    }
}
