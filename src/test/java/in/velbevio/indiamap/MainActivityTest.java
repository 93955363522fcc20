/*
 * Checks the home screen: its five tiles, the drawer, rating, sharing, and the double-back exit.
 * It also provides the static helpers that the other test classes import. launch starts
 * MainActivity from the package's launch intent, and start builds any activity through its full
 * lifecycle from an intent. follow pops and starts the intent an activity last asked for, and
 * tapDrawerItem fires a drawer entry as a tap would. Timing is driven by idling the paused main
 * looper.
 */
package in.velbevio.indiamap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store page that rating falls back to and that sharing puts in its text.
     */
    static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=in.velbevio.indiamap";

    /** Starts the app as the launcher does, from its launch intent. */
    static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("in.velbevio.indiamap");
        return start(intent);
    }

    /** Starts the activity that the given intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            // Resolves the activity class from the intent's component, so the caller's T must
            // match it or the cast fails where the result is used.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create, resume and visible, so the views are laid out
            // before the test reads them.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the screen that the given activity asked for last. */
    static <T extends Activity> T follow(Activity from) {
        // Each call consumes the recorded intent. A second call returns the next one, or null.
        return start(shadowOf(from).getNextStartedActivity());
    }

    /**
     * Runs the NavigationView's item listener for id, just like a tap on that drawer entry.
     */
    static void tapDrawerItem(MainActivity home, int id) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void homeShowsTheFiveSlidingTilesAndTheDrawer() {
        MainActivity home = launch();
        assertNotNull(home.getSupportActionBar());
        String[] labels = {"Capitals", "Official Languages", "Map", "Population", "Rivers"};
        int[] tiles = {R.id.cap, R.id.olan, R.id.map, R.id.popu, R.id.river};
        for (int i = 0; i < tiles.length; i++) {
            ViewGroup tile = home.findViewById(tiles[i]);
            assertEquals(labels[i], ((TextView) tile.getChildAt(0)).getText().toString());
            assertNotNull(tile.getAnimation());
            // A nonzero height shows the tile was laid out, not just inflated.
            assertTrue(tile.getHeight() > 0);
        }
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        for (int id : new int[] {R.id.rate, R.id.share5, R.id.contact, R.id.about}) {
            assertNotNull(drawer.findItem(id));
        }
    }

    @Test
    public void rateOpensTheStoreOrElseItsWebPage() {
        MainActivity home = launch();
        tapDrawerItem(home, R.id.rate);
        // With activity checking off, the market intent is recorded even though nothing resolves
        // it.
        assertEquals(Uri.parse("market://details?id=in.velbevio.indiamap"),
                shadowOf(home).getNextStartedActivity().getData());

        // With checking on, starting an unresolved intent throws. Only the web intent is
        // registered, so the market attempt fails and the app must fall back to the store page.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE));
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        tapDrawerItem(home, R.id.rate);
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
        // Only the web intent was recorded by the second tap.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void shareFromTheDrawerAndTheActionBarOffersTheStoreLink() {
        MainActivity home = launch();
        tapDrawerItem(home, R.id.share5);
        shadowOf(home).clickMenuItem(R.id.shareit);
        // One chooser from the drawer entry and one from the action-bar item, in that order.
        for (int i = 0; i < 2; i++) {
            Intent chooser = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(STORE_PAGE, send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity home = launch();
        home.onBackPressed();
        assertEquals("click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // Idling for 2100 ms moves past the two-second window. The next press then counts as a
        // first press again: a second Toast, not an exit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());

        // This press falls within two seconds of the previous one, so the activity finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    /** Lets the drawer's slide run its frames: its scroller moves on each draw pass. */
    static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms each, about one second of animation.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // Each computeScroll call moves the open or close animation one step further.
            drawer.computeScroll();
        }
    }

    @Test
    public void homeIconTogglesTheDrawerAndBackClosesIt() {
        MainActivity home = launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        shadowOf(home).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        shadowOf(home).clickMenuItem(android.R.id.home);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        shadowOf(home).clickMenuItem(android.R.id.home);
        settle(drawer);
        // With the drawer open, back closes it rather than starting the exit countdown.
        home.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
