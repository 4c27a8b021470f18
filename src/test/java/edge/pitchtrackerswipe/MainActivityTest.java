/*
 * Drives MainActivity under Robolectric through its two swiped pages and checks the counts, sums
 * and combined total each page shows. Each test starts from a fresh activity with the shared
 * static sums cleared. The HOME and VIS id tables let one set of helpers run the same
 * click-and-check steps on either page. The combined total on Home is read only after a swipe
 * back, since that page change is what redraws it.
 */
package edge.pitchtrackerswipe;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    // strike, ball and hit buttons, their undos, and the strike, ball, hit and total views of a page
    static final int[] HOME = {R.id.btnStrikeHome, R.id.btnBallHome, R.id.btnHomeHit,
            R.id.btnStrikeUndoHome, R.id.btnBallUndoHome, R.id.btnHomeHitUndo,
            R.id.txtHomeStrikes, R.id.txtHomeBalls, R.id.txtHomeHit, R.id.txtHomeTotal};
    /**
     * Kept in the same order as HOME so every helper can use indices 0 to 9 on either page.
     */
    static final int[] VIS = {R.id.btnStrikeVis, R.id.btnBallsVis, R.id.btnVisHit,
            R.id.btnStrikeUndoVis, R.id.btnBallsUndoVis, R.id.btnVisHitUndo,
            R.id.numStrikeVis, R.id.numBallsVis, R.id.txtVisHit, R.id.numTotalVis};

    MainActivity activity;
    ViewPager pager;

    @Before
    public void start() {
        // The sums are static, so without this, values left by an earlier test would leak into the
        // next one.
        MainActivity.mainHome = MainActivity.mainVis = MainActivity.mainTotal = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    void click(int id, int times) {
        for (int n = 0; n < times; n++) activity.findViewById(id).performClick();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void swipeTo(int page) {
        pager.setCurrentItem(page);
        // Runs the main looper's queued work, including the page-change callback that redraws
        // totals, before any assertion reads a view.
        shadowOf(getMainLooper()).idle();
    }

    void assertShows(int[] page, String strikes, String balls, String hits, String total) {
        assertEquals(strikes, text(page[6]));
        assertEquals(balls, text(page[7]));
        assertEquals(hits, text(page[8]));
        assertEquals(total, text(page[9]));
    }

    /**
     * The page sum is 3+2+1=6. After undoing one strike, one ball and two hits, the counts read 2,
     * 1 and -1, but the sum stays 6. Undo changes only the visible counts, and the hit count can
     * go below zero.
     */
    void countAndUndo(int[] page) {
        click(page[0], 3);
        click(page[1], 2);
        click(page[2], 1);
        assertShows(page, "3", "2", "1", "6");
        click(page[3], 1);
        click(page[4], 1);
        click(page[5], 2);
        assertShows(page, "2", "1", "-1", "6");
    }

    /**
     * Makes two strikes, one ball and one hit first, so the reset is seen to clear non-zero
     * values, the total included.
     */
    void resetAfterPitches(int[] page, int reset) {
        click(page[0], 2);
        click(page[1], 1);
        click(page[2], 1);
        click(reset, 1);
        assertShows(page, "0", "0", "0", "0");
    }

    /**
     * Expects the caller to have made one strike and two balls, which gives the total of 3 in the
     * text.
     */
    void emailSendsTotals(int name, int email) throws Exception {
        ((TextView) activity.findViewById(name)).setText("Ann");
        click(email, 1);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Pitching Totals", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Pitcher: Ann Total: 3  Strikes: 1  Balls: 2", mail.getStringExtra(Intent.EXTRA_TEXT));

        // From here Robolectric resolves intents only against registered activities, so no mail
        // app is found and the page must show the toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(email, 1);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensOnHomeAndSwipesToVisitorsAndBack() {
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(activity.findViewById(R.id.btnStrikeHome));
        assertNotNull(activity.findViewById(R.id.btnStrikeVis));
        swipeTo(1);
        assertEquals(1, pager.getCurrentItem());
        swipeTo(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void homeCountsAndUndoLowersOnlyTheCountShown() {
        countAndUndo(HOME);
    }

    @Test
    public void visitorsCountAndUndoLowersOnlyTheCountShown() {
        countAndUndo(VIS);
    }

    // 3 home strikes and 2 visitor balls, shown together on Home
    void pitchOnBothPages() {
        click(R.id.btnStrikeHome, 3);
        swipeTo(1);
        click(R.id.btnBallsVis, 2);
        swipeTo(0);
        // Home sum 3 plus visitor sum 2, drawn on the swipe back to page 0.
        assertEquals("5", text(R.id.txtAll));
    }

    @Test
    public void homeResetClearsItsCountsAndKeepsTheVisitorSumInTheCombinedTotal() {
        pitchOnBothPages();
        resetAfterPitches(HOME, R.id.btnRest);
        // Only the visitor sum of 2 is left in the combined total. One new home strike makes it 3
        // without a swipe.
        assertEquals("2", text(R.id.txtAll));
        click(R.id.btnStrikeHome, 1);
        assertEquals("3", text(R.id.txtAll));

        // the reset home sum is not counted again after later visitor pitches
        swipeTo(1);
        click(R.id.btnBallsVis, 1);
        swipeTo(0);
        // The home sum is 1 and the visitor sum is now 3, so the combined total reads 4 rather
        // than 7.
        assertEquals("4", text(R.id.txtAll));
    }

    @Test
    public void visitorsResetClearsItsCountsAndLeavesTheHomeSumAsTheCombinedTotal() {
        pitchOnBothPages();
        swipeTo(1);
        resetAfterPitches(VIS, R.id.btnResetVis);
        swipeTo(0);
        // Only the 3 home strikes remain.
        assertEquals("3", text(R.id.txtAll));
    }

    @Test
    public void homeEmailWritesTheFileAndSendsTheTotals() throws Exception {
        click(R.id.btnStrikeHome, 1);
        click(R.id.btnBallHome, 2);
        emailSendsTotals(R.id.txtPitcherHome, R.id.btnEmailHome);
        // The home email path also writes its message to this file in the app's files directory.
        File file = new File(activity.getFilesDir(), "homePitches.txt");
        assertEquals("Pitcher: Ann Total: 3  Strikes: 1  Balls: 2", new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void visitorsEmailSendsTheTotals() throws Exception {
        click(R.id.btnStrikeVis, 1);
        click(R.id.btnBallsVis, 2);
        emailSendsTotals(R.id.txtPitcherVis, R.id.btnEmailVis);
    }

    @Test
    public void combinedTotalAddsBothSumsAfterASwipeBackToHome() {
        click(R.id.btnStrikeHome, 2);
        swipeTo(1);
        click(R.id.btnVisHit, 1);
        click(R.id.btnBallsVis, 2);
        swipeTo(0);
        // Hits count toward the visitor sum: 2 home strikes plus 1 hit and 2 balls give 5.
        assertEquals("5", text(R.id.txtAll));
    }
}
