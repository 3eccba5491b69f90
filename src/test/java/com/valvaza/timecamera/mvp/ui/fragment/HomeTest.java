/*
 * Exercises the home screen under Robolectric with native graphics. It checks the month card
 * pager, the year label and its month picker, the flip between cover and calendar, the cover
 * choices stored with GreenDao, and the banner. The expected year and month are taken from the
 * calendar when each test instance is created, so pages and picks are computed relative to the
 * current month. RecyclerViews in pickers and dialogs are measured and laid out by hand at fixed
 * sizes, so the view holders asked for exist. Taps are delivered either by performClick followed
 * by idling the main looper, or as touches at window coordinates through the decor view.
 */
package com.valvaza.timecamera.mvp.ui.fragment;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;
import com.valvaza.timecamera.BackendRule;
import com.valvaza.timecamera.R;
import com.valvaza.timecamera.StartApp;
import com.valvaza.timecamera.app.constants.TextContants;
import com.valvaza.timecamera.greendao.GreenDaoHelper;
import com.valvaza.timecamera.mvp.ui.activity.AdWebActivity;
import com.valvaza.timecamera.mvp.ui.activity.MainActivity;
import com.valvaza.timecamera.mvp.ui.activity.comm.AlbumActivity;
import com.valvaza.timecamera.mvp.ui.widget.NoScrollViewPager;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home: month cards in a pager under the year, flipped to a calendar, the month picker, covers
 * and the banner.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The current year, fixed when the test instance is created.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, so adding one gives 1 to 12, matching the month label's text.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    /**
     * Each call starts a fresh MainActivity. The cover tests call it twice to check what was
     * stored on the first visit.
     */
    private MainActivity home() throws Exception {
        StartApp.externalStorage();
        return (MainActivity) StartApp.start(new Intent(app, MainActivity.class));
    }

    private static CardFragment card(MainActivity home) {
        NoScrollViewPager pager = home.findViewById(R.id.trackVp);
        // Takes the fragment for the current page through the pager's adapter.
        return (CardFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    }

    private static String year(MainActivity home) {
        return ((TextView) home.findViewById(R.id.yearTv)).getText().toString();
    }

    /**
     * Clicks, then runs whatever the click queued on the main looper.
     */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }


    private static View item(RecyclerView list, int position) {
        // A fixed 1080x4000 layout gives the list room to bind view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Scrolls to the position, then measures and lays out again. Without the second pass, a
        // far position would have no bound holder and the lookup would return null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Turns the shown cards over with the switch and lets the flip run to its end. */
    private static void flip(MainActivity home) {
        tap(home.findViewById(R.id.switchIv));
        // Advances the main looper by one second so the flip animation has run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Chooses a month (1..12) of a year in the month picker that the year label opens. */
    private static void pickMonth(MainActivity home, int pickedYear, int pickedMonth) throws Exception {
        tap(home.findViewById(R.id.yearTv));
        // The picker is looked up by id outside the activity's own tree.
        RecyclerView years = (RecyclerView) StartApp.find(R.id.monthSelectedRv);
        // Years are listed from 1970, so the year's position is pickedYear - 1970.
        RecyclerView months = item(years, pickedYear - 1970).findViewById(R.id.monthRv);
        // Months within a year are listed from position 0 for month 1.
        tap(item(months, pickedMonth - 1).findViewById(R.id.selectDateLl));
    }

    /** Touches the shown card's calendar where the given day is drawn and returns what that starts. */
    private static Intent tapDay(MainActivity home, String number) {
        CalendarView calendar = card(home).getView().findViewById(R.id.calendarView);
        // The calendar shows only once the card is flipped.
        assertEquals(View.VISIBLE, calendar.getVisibility());
        // The calendar's first child holds the day cells.
        ViewGroup days = (ViewGroup) calendar.getChildAt(0);
        View last = null;
        // If the number occurs more than once, the last matching cell is used.
        for (int i = 0; i < days.getChildCount(); i++) {
            if (number.contentEquals(((TextView) days.getChildAt(i)).getText())) {
                last = days.getChildAt(i);
            }
        }
        Rect shown = new Rect();
        // The whole cell must be on screen: its visible rectangle is as tall as the cell, so a tap
        // at its centre hits it.
        assertTrue(last.getGlobalVisibleRect(shown));
        assertTrue(last.getHeight() > 0);
        assertEquals(last.getHeight(), shown.height());
        int[] at = new int[2];
        last.getLocationInWindow(at);
        // Sends a real touch at the cell's centre in window coordinates through the decor view,
        // rather than a click on the cell.
        StartApp.tap(home.getWindow().getDecorView(), at[0] + last.getWidth() / 2f, at[1] + last.getHeight() / 2f);
        // Returns the activity the tap started, or null if it started none.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void theHomeShowsThisMonthAndPagingBackCrossesTheYear() throws Exception {
        MainActivity home = home();
        assertEquals(String.valueOf(year), year(home));
        assertEquals(String.valueOf(month), ((TextView) card(home).getView().findViewById(R.id.monthTv)).getText().toString());

        NoScrollViewPager pager = home.findViewById(R.id.trackVp);
        // One page back is the previous month, wrapping from 1 to 12.
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        ShadowLooper.idleMainLooper();
        assertEquals(month == 1 ? 12 : month - 1, card(home).showMonth);
        // The assertions require page 1000 - month to be December of the previous year; in March,
        // for example, that is page 997.
        pager.setCurrentItem(1000 - month);
        ShadowLooper.idleMainLooper();
        assertEquals(12, card(home).showMonth);
        // The year label follows the card across the year.
        assertEquals(String.valueOf(year - 1), year(home));
    }

    @Test
    public void theMonthPickerJumpsToTheChosenMonth() throws Exception {
        MainActivity home = home();
        // Picks March of the previous year.
        pickMonth(home, year - 1, 3);
        assertEquals(year - 1, card(home).showYear);
        assertEquals(3, card(home).showMonth);
        assertEquals(String.valueOf(year - 1), year(home));
    }

    @Test
    public void theFrontOpensTheMonthAndTheFlippedCalendarADay() throws Exception {
        MainActivity home = home();
        tap(card(home).getView().findViewById(R.id.cardFrontFl));
        Intent album = shadowOf(home).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(year, album.getIntExtra("showYear", 0));
        assertEquals(month, album.getIntExtra("showMonth", 0));
        // The front carries day 0, which stands for the whole month rather than one day.
        assertEquals(0, album.getIntExtra("showDay", 0));

        // January has 31 days: on the default screen its last day is shown whole and a tap there opens it.
        NoScrollViewPager pager = home.findViewById(R.id.trackVp);
        // Goes back month - 1 pages to January of this year, jumping without a smooth scroll.
        pager.setCurrentItem(pager.getCurrentItem() - (month - 1), false);
        flip(home);
        // January's 31st is used because that month has 31 days.
        Intent day = tapDay(home, "31");
        assertEquals(AlbumActivity.class.getName(), day.getComponent().getClassName());
        assertEquals(1, day.getIntExtra("showMonth", 0));
        assertEquals(31, day.getIntExtra("showDay", 0));
    }

    @Test
    public void aCardReachedWhileFlippedOpensTheTappedDayAndFlipsBackToItsCover() throws Exception {
        MainActivity home = home();
        // Flips before picking, so the card reached through the picker must already show its
        // calendar.
        flip(home);
        pickMonth(home, year - 1, 8);
        Intent day = tapDay(home, "31");
        assertEquals(year - 1, day.getIntExtra("showYear", 0));
        assertEquals(8, day.getIntExtra("showMonth", 0));
        assertEquals(31, day.getIntExtra("showDay", 0));

        NoScrollViewPager pager = home.findViewById(R.id.trackVp);
        // Three pages on from August is November (8 + 3 = 11).
        pager.setCurrentItem(pager.getCurrentItem() + 3, false);
        ShadowLooper.idleMainLooper();
        day = tapDay(home, "15");
        assertEquals(11, day.getIntExtra("showMonth", 0));
        assertEquals(15, day.getIntExtra("showDay", 0));

        // Flipping again turns the card back to its cover.
        flip(home);
        View front = card(home).getView().findViewById(R.id.cardFrontFl);
        assertEquals(View.VISIBLE, front.getVisibility());
        // After the flip the cover is fully opaque, not left mid-animation.
        assertEquals(1f, front.getAlpha(), 0.01f);
        tap(front);
        Intent album = shadowOf(home).getNextStartedActivity();
        assertEquals(11, album.getIntExtra("showMonth", 0));
        // The cover tap again asks for the whole month.
        assertEquals(0, album.getIntExtra("showDay", 0));
    }

    @Test
    public void aColourCoverIsStoredAndShownOnReturn() throws Exception {
        MainActivity home = home();
        // The more button opens the cover options.
        tap(card(home).getView().findViewById(R.id.moreIv));
        // Chooses the colour at position 2.
        tap(item((RecyclerView) StartApp.find(R.id.selectColorRv), 2));
        // The choice is stored as one card row.
        assertEquals(1, GreenDaoHelper.getDaoSession().getCardBeanDao().count());

        // A new home reads the stored cover.
        MainActivity again = home();
        ImageView cover = card(again).getView().findViewById(R.id.coverIv);
        // The cover loads asynchronously, so the test waits until it is a bitmap.
        assertTrue(StartApp.waitFor(() -> cover.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap shown = ((BitmapDrawable) cover.getDrawable()).getBitmap();
        assertEquals(Color.parseColor("#81C784"), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void theDefaultOnANewMonthShowsThatMonthsCover() throws Exception {
        MainActivity home = home();
        tap(card(home).getView().findViewById(R.id.moreIv));
        tap(StartApp.find(R.id.defaultPicTv));
        // Choosing the default stores a background colour of -1.
        assertEquals(-1, GreenDaoHelper.getDaoSession().getCardBeanDao().loadAll().get(0).getBgColor());

        MainActivity again = home();
        ImageView cover = card(again).getView().findViewById(R.id.coverIv);
        assertTrue(StartApp.waitFor(() -> cover.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap shown = ((BitmapDrawable) cover.getDrawable()).getBitmap();
        // Month covers are indexed from 0, so the current month's cover is at month - 1.
        Bitmap monthCover = BitmapFactory.decodeResource(app.getResources(), TextContants.coverImg[month - 1]);
        StartApp.assertColor(monthCover.getPixel(1, 1), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void aPickedPictureBecomesTheCoverInTheCoverFolder() throws Exception {
        MainActivity home = home();
        // The picker needs read permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File picture = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "cover.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // A blank 56x81 JPEG serves as the picked picture.
            Bitmap.createBitmap(56, 81, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        tap(card(home).getView().findViewById(R.id.moreIv));
        // PictureSelector ignores an opening within 800 ms of the one before, by the wall clock.
        Thread.sleep(850);
        // Opens the picker from the cover options.
        tap(StartApp.find(R.id.selectPicTv));
        com.luck.picture.lib.entity.LocalMedia cut = new com.luck.picture.lib.entity.LocalMedia();
        cut.setCutPath(picture.getAbsolutePath());
        // Delivers the crop result through the picker's static listener.
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(cut));
        // The copy is named after the year and the unpadded month with a .ct extension, such as
        // "-3.ct" at the end for March.
        String copy = com.valvaza.timecamera.app.constants.FileConstants.ADDRESS_CARD_COVER + year + "-" + month + ".ct";
        assertTrue(new java.io.File(copy).exists());
        // The copy is stored, so the cover stays when the picker's crop cache is cleared.
        assertEquals(copy, GreenDaoHelper.getDaoSession().getCardBeanDao().loadAll().get(0).getCoverIcon());
    }

    @Test
    public void aBannerTapOpensItsPage() throws Exception {
        MainActivity home = home();
        Banner banner = home.findViewById(R.id.banner);
        // The banner appears only after its data loads, so the test waits for it to be visible and
        // have an adapter.
        assertTrue(StartApp.waitFor(() -> banner.getVisibility() == View.VISIBLE && banner.getAdapter() != null, 10000));
        // The first child of ViewPager2 is its internal RecyclerView.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // Lays out the pages so the current page has a bound holder.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 240);
        int first = banner.getViewPager2().getCurrentItem();
        // The current item maps to real position 0, the first banner.
        assertEquals(0, banner.getAdapter().getRealPosition(first));
        tap(pages.findViewHolderForAdapterPosition(first).itemView);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(AdWebActivity.class.getName(), page.getComponent().getClassName());
        // The page opened is the first banner's page, passed under the "adWebUrl" extra.
        assertTrue(page.getStringExtra("adWebUrl").endsWith("/files/banner_1.html"));
    }
}
