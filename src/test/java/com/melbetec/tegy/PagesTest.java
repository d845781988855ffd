/*
 * Robolectric tests for the WebView pages built on website5. They check that each page class loads
 * its own HTML asset with JavaScript on and that the page's WebViewClient routes links. They also
 * check that load errors blank the view and raise a reconnect dialog, and that the floating menu,
 * back key and options menu start the expected activities. Most tests share one website1 page set
 * up by the field initializers, together with its web view and the client Robolectric recorded for
 * it. Launches are read in order through started.
 */
package com.melbetec.tegy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Field initializers run in order for each test, so webView and client always belong to this
     * freshly set-up page.
     */
    private final website1 page = Robolectric.buildActivity(website1.class).setup().get();
    private final WebView webView = (WebView) page.findViewById(R.id.webView1);
    /**
     * Calling this recorded client directly exercises the page's own link and error handling
     * without any real network traffic.
     */
    private final WebViewClient client = shadowOf(webView).getWebViewClient();

    @Test
    public void eachPageShowsItsOwnAsset() throws Exception {
        // The expected file name comes from getSimpleName; for example, VideoTutorial must load
        // BAKING/VideoTutorial.html.
        Class<?>[] pages = {website1.class, website2.class, website3.class, website4.class, website5.class,
                website6.class, website7.class, website8.class, website9.class, VideoTutorial.class, policy.class};
        for (Class<?> pageClass : pages) {
            Activity activity = Robolectric.buildActivity(pageClass.asSubclass(Activity.class)).setup().get();
            WebView view = activity.findViewById(R.id.webView1);
            String name = pageClass.getSimpleName() + ".html";
            assertEquals("file:///android_asset/BAKING/" + name, shadowOf(view).getLastLoadedUrl());
            assertTrue(view.getSettings().getJavaScriptEnabled());
            // Opening and closing the asset throws an IOException, failing the test, if the HTML
            // file is not bundled.
            activity.getAssets().open("BAKING/" + name).close();
        }
    }

    @Test
    public void videoLinksOpenVideoTutorialAndOtherLinksLoadInThePage() {
        // website1 and website4 get the same links, and each is compared with the URL it loaded
        // itself.
        for (Activity activity : new Activity[] {page, Robolectric.buildActivity(website4.class).setup().get()}) {
            WebView view = activity.findViewById(R.id.webView1);
            String own = shadowOf(view).getLastLoadedUrl();
            // A local asset path and a remote URL both contain BAKING/VIDEOS, and both should be
            // treated as video links.
            for (String url : new String[] {"file:///android_asset/BAKING/VIDEOS", "http://bakingsite.example/BAKING/VIDEOS"}) {
                shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url);
                assertEquals(VideoTutorial.class.getName(), started(activity).getComponent().getClassName());
                // The web view's last loaded URL stays unchanged, so a video link starts
                // VideoTutorial instead of loading in place.
                assertEquals(own, shadowOf(view).getLastLoadedUrl());
            }
        }
        // Any other link is expected to load in the same web view, which getLastLoadedUrl then
        // reports.
        client.shouldOverrideUrlLoading(webView, "http://bakingsite.example/BAKING/website5i.html");
        assertEquals("http://bakingsite.example/BAKING/website5i.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aLoadErrorBlanksThePageAndOffersReconnectOrClose() {
        // A host lookup failure is reported through the four-argument callback; the page should
        // replace its content with a blank white document and show the alert.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "no network", "http://bakingsite.example/");
        assertEquals("<html><body bgcolor='#FFFFFF'></body></html>", shadowOf(webView).getLastLoadData().data);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("CONNECTION ERROR", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs anything the click posted to the main thread before the
        // launch is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button restarts website1 itself as the reconnect; the positive button later
        // goes to MainActivity.
        assertEquals(website1.class.getName(), started(page).getComponent().getClassName());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), started(page).getComponent().getClassName());
    }

    @Test
    public void floatingMenuDimsTheOverlayAndItsButtonsWork() {
        FrameLayout overlay = (FrameLayout) page.findViewById(R.id.frame_layout);
        ((FloatingActionsMenu) page.findViewById(R.id.fab_menu)).expand();
        // Expanding the menu should dim the overlay to alpha 240 of 255, and a touch on the
        // overlay should clear it back to 0.
        assertEquals(240, overlay.getBackground().getAlpha());
        long now = SystemClock.uptimeMillis();
        overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(0, overlay.getBackground().getAlpha());
        page.findViewById(R.id.fab_share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, started(page).getAction());
        page.findViewById(R.id.fab_more).performClick();
        MainActivityTest.assertView("https://play.google.com/store/apps/developer?id=Example+Studio", started(page));
        page.findViewById(R.id.fab_videos).performClick();
        assertEquals(VideoTutorial.class.getName(), started(page).getComponent().getClassName());
    }

    @Test
    public void backGoesBackInThePageElseToTheMainScreen() {
        // The remote entry is pushed last, so the first back press is expected to go back inside
        // the web view to website1.html and keep the activity open.
        shadowOf(webView).pushEntryToHistory("file:///android_asset/BAKING/website1.html");
        shadowOf(webView).pushEntryToHistory("http://bakingsite.example/BAKING/website5i.html");
        page.onBackPressed();
        assertEquals("file:///android_asset/BAKING/website1.html", webView.getUrl());
        assertFalse(page.isFinishing());
        // The second back press is expected to leave the page for MainActivity and finish it.
        page.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(page).getComponent().getClassName());
        assertTrue(page.isFinishing());
        // A freshly built website4, with nothing pushed by the test, goes to MainActivity on its
        // first back press.
        website4 other = Robolectric.buildActivity(website4.class).setup().get();
        other.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(other).getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    @Test
    public void optionsMenuOpensPolicyAndHome() {
        // The helper from MainActivityTest reads the page's toolbar menu, and each selection is
        // followed by reading its own launch.
        Menu menu = MainActivityTest.optionsMenu(page);
        page.onOptionsItemSelected(menu.findItem(R.id.action_policy));
        assertEquals(policy.class.getName(), started(page).getComponent().getClassName());
        page.onOptionsItemSelected(menu.findItem(R.id.action_home));
        assertEquals(MainActivity.class.getName(), started(page).getComponent().getClassName());
    }

    /**
     * Pops the oldest launch not yet read for the given activity, or returns null when it launched
     * nothing more.
     */
    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
