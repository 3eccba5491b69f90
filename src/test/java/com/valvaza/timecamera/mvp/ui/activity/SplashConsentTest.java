/*
 * Drives the first launch through StartApp.launch and the consent dialogs shown on the splash
 * screen. Consent is stored through SpManager and read with a null context. The tests cover four
 * paths: agreeing, which requires the tick box; disagreeing twice; a launch where consent is
 * already stored; and the privacy link inside the dialog text. click performs a view's click and
 * then idles the main looper, so toasts, dialogs and started activities exist before the
 * assertions run.
 */
package com.valvaza.timecamera.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.sp.SpManager;
import com.valvaza.timecamera.mvp.ui.activity.mine.AgreementActivity;
import com.valvaza.timecamera.mvp.ui.widget.AgainDialog;
import com.valvaza.timecamera.mvp.ui.widget.AgreementDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first launch asks for consent before anything else starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Runs the work posted by the click before the test asserts anything.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreeingWithTheBoxTickedStoresConsentAndOpensMain() throws Exception {
        Activity splash = StartApp.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(splash instanceof SplashActivity);
        assertTrue(dialog instanceof AgreementDialog && dialog.isShowing());

        click(dialog, R.id.agreeTv);
        assertEquals("请先阅读并同意以上协议", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Agreeing without the tick shows a toast, keeps the dialog open and stores nothing.
        assertFalse(SpManager.getIsCompliance(null));

        ((CheckBox) dialog.findViewById(R.id.check_bok)).setChecked(true);
        click(dialog, R.id.agreeTv);
        assertFalse(dialog.isShowing());
        assertTrue(SpManager.getIsCompliance(null));
        assertTrue(SpManager.getNoFirstRun());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // With the box ticked, agreeing dismisses the dialog, stores consent and the no-first-run
        // flag, starts MainActivity and finishes the splash screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingTwiceLeavesTheApp() throws Exception {
        Activity splash = StartApp.launch();
        click(ShadowDialog.getLatestDialog(), R.id.disAgreeTv);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again instanceof AgainDialog && again.isShowing());
        // The first refusal opens a second dialog, an AgainDialog, and the splash screen stays
        // open.
        assertFalse(splash.isFinishing());

        click(again, R.id.disAgreeTv);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The second refusal finishes the splash screen without starting anything, and no consent
        // is stored.
        assertFalse(SpManager.getIsCompliance(null));
    }

    @Test
    public void withConsentGivenTheLauncherGoesStraightToMainAndItsContainer() throws Exception {
        // Consent is stored before the launch, so no dialog is expected.
        SpManager.setIsCompliance(null, true);

        Activity front = StartApp.launch();

        assertTrue(front instanceof MainActivity);
        // MainActivity's content container must be present once it is in front.
        assertNotNull(front.findViewById(R.id.mainFl));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tappingThePrivacyLinkOpensThePrivacyPolicy() throws Exception {
        Activity splash = StartApp.launch();
        TextView tipTv = ShadowDialog.getLatestDialog().findViewById(R.id.tipTv);
        Spanned text = (Spanned) tipTv.getText();
        int privacy = text.toString().indexOf("《隐私政策》");
        // The link is found by the position of its title in the spanned tip text, and exactly one
        // ClickableSpan must cover the title's first character.
        ClickableSpan[] links = text.getSpans(privacy, privacy + 1, ClickableSpan.class);
        assertEquals(1, links.length);

        links[0].onClick(tipTv);
        Intent started = shadowOf(splash).getNextStartedActivity();
        // The intent the span started is brought up as an activity, so its content can be checked.
        Activity page = StartApp.start(started);

        assertTrue(page instanceof AgreementActivity);
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.toolbarTitleTv)).getText().toString());
        WebView webView = page.findViewById(R.id.webView);
        // The web view must have loaded the URL from the privacy_url string resource.
        assertEquals(page.getString(R.string.privacy_url), shadowOf(webView).getLastLoadedUrl());
        page.findViewById(R.id.toolbarBackIv).performClick();
        // The back icon in the toolbar finishes the page.
        assertTrue(page.isFinishing());
    }
}
