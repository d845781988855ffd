/*
 * Robolectric tests that drive MainActivity through its tile grid, arc menu, options menu and back
 * key, and check which activity, link or dialog each one produces. Each test gets a fresh, fully
 * set-up activity from the field initializer. tap synthesises a down/up pair at a tile's centre so
 * the grid's touch handling sees one single tap. started pops the next intent the activity
 * launched, so successive calls check later launches in order. The static helpers are also used by
 * PagesTest.
 */
package com.melbetec.tegy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.melbetec.tegy";

    /**
     * setup() runs create, start, resume and visible, so the grid is laid out and has child views
     * before a test reads them.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void startShowsTheTwelveTilesInOrder() {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        String[] titles = {"CAKE", "MEATPIE", "SPRINGROLL", "SAMOSA", "SHAWAMA", "DOUGHNUT", "PIZZA",
                "SAUSAGE ROLL", "CHINCHIN", "VIDEO TUTORIAL", "RATE US", "MORE APP"};
        // Comparing with getChildCount relies on all twelve rows being laid out at once, because
        // rows outside the visible area would not be children.
        assertEquals(titles.length, grid.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = grid.getChildAt(i).findViewById(R.id.text);
            assertEquals(titles[i], title.getText().toString());
        }
    }

    @Test
    public void aRecipeTileOpensItsPageAndFinishes() {
        tap(0);
        // Position 0, the CAKE tile, is expected to launch website1 and also finish the main
        // screen.
        assertEquals(website1.class.getName(), started().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoTutorialTileOpensVideoTutorial() {
        tap(9);
        assertEquals(VideoTutorial.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void rateAndMoreTilesOpenTheStore() {
        tap(10);
        assertView(STORE, started());
        // getTextOfLatestToast reads only the most recent toast, so it is checked right after the
        // tap that should show it.
        assertEquals("Rate 5 Star", ShadowToast.getTextOfLatestToast());
        // The first intent was already popped, so this started() call returns the one launched by
        // tile 11.
        tap(11);
        assertView("https://play.google.com/store/apps/developer?id=Sample+Studio", started());
    }

    @Test
    public void arcMenuItemsShowAboutAndShare() {
        ((ViewGroup) activity.findViewById(R.id.arcmenu_android_example_layout)).getChildAt(0).performClick();
        activity.findViewById(R.id.fab_arc_menu_1).performClick();
        assertTrue(withText(ShadowDialog.getLatestDialog(), "step by step recipes").isShown());
        activity.findViewById(R.id.fab_arc_menu_4).performClick();
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent as its EXTRA_INTENT, which carries the shared
        // text.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Get Baking Tutorial App"));
    }

    @Test
    public void optionsMenuHoldsFiveItemsForExitAndPolicy() {
        Menu menu = optionsMenu(activity);
        assertEquals(5, menu.size());
        activity.onOptionsItemSelected(menu.findItem(R.id.action_exit));
        assertTrue(withText(ShadowDialog.getLatestDialog(), "Check Update").isShown());
        activity.onOptionsItemSelected(menu.findItem(R.id.action_policy));
        assertEquals(policy.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitDialog() {
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        withText(exit, "Rate 5 Star").performClick();
        assertView(STORE, started());
        // The same dialog is reused: after Rate 5 Star opens the store, Exit is still expected to
        // finish the activity.
        withText(exit, "Exit").performClick();
        assertTrue(activity.isFinishing());
    }

    static Menu optionsMenu(Activity activity) {
        // The toolbar serving as action bar is found by the appcompat id action_bar, and its menu
        // is read directly rather than through the options-menu callbacks.
        return ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
    }

    static View withText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches, ignoring case, each view whose text contains the given
        // string.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // If nothing matches, get(0) throws IndexOutOfBoundsException, which fails the calling
        // test.
        return found.get(0);
    }

    static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * Each call removes and returns the oldest launch not yet read, or null when none is left, so
     * a missing launch fails with a NullPointerException.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void tap(int position) {
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);
        View tile = grid.getChildAt(position);
        // The point is the tile's centre in the grid's coordinates; for example, a tile with left
        // 0 and width 200 gives x = 100.
        float x = tile.getLeft() + tile.getWidth() / 2f;
        float y = tile.getTop() + tile.getHeight() / 2f;
        // Both events carry the same time, so no delay passes between down and up and the pair
        // reads as a single tap, not a long press.
        long now = SystemClock.uptimeMillis();
        // Events go to the grid rather than the tile, so any item touch listener on the grid sees
        // them first.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
