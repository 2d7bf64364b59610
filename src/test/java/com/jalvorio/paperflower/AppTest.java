/*
 * Starts MainActivity through a Robolectric controller, with firstRun forced back to true. After
 * every click or key press it drains the main looper, so posted work such as fragment commits and
 * ad callbacks has run before any assertion. A page is identified by the drawable resource of the
 * one visible page's ImageView. The action bar title and the up-arrow flag stand for which screen
 * is shown.
 */
package com.jalvorio.paperflower;

import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.h;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static android.app.ActionBar.DISPLAY_HOME_AS_UP;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app's jobs, through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private h interstitial;

    @Before
    public void start() {
        MainActivity.firstRun = true; // as in a new process
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        interstitial = ((GlobalClass) activity.getApplication()).interstitialAd;
        idle();
    }

    private static void idle() {
        // Runs the messages queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Draining after each click means every click sees the state the previous one left. The pager
     * is looked up afresh because a click may have replaced the fragment.
     */
    private ViewPager click(int id, int times) {
        for (int n = 0; n < times; n++) {
            activity.findViewById(id).performClick();
            idle();
        }
        return activity.findViewById(R.id.viewPager);
    }

    /**
     * Both actions are sent because the platform Activity begins tracking back on the down event
     * and acts on the up event.
     */
    private void pressBackKey() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private void assertTitle(String title, boolean upArrow) {
        assertEquals(title, activity.getActionBar().getTitle());
        // Reads only the DISPLAY_HOME_AS_UP bit of the display options.
        assertEquals(upArrow, (activity.getActionBar().getDisplayOptions() & DISPLAY_HOME_AS_UP) != 0);
    }

    private void assertHome() {
        assertTitle("Paper Flower", false);
        // Returning home must set firstRun back to true;
        // backKeyAndUpArrowLeaveTheGalleryAndBackOnHomeCloses checks this after a gallery has made
        // it false.
        assertTrue(MainActivity.firstRun);
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.container) instanceof MainActivity.HomeFragment);
    }

    private static ImageView currentImage(ViewPager pager) {
        // No upper bound: a visible child must exist, because getChildAt returns null past the end
        // and the next call then throws NullPointerException.
        for (int i = 0; ; i++) {
            if (pager.getChildAt(i).isShown()) {
                return pager.getChildAt(i).findViewById(R.id.imageView);
            }
        }
    }

    private static int imageOf(ViewPager pager) {
        // getCreatedFromResId is the resource the drawable was loaded from, so pages are compared
        // by drawable ID rather than by pixels.
        return shadowOf(currentImage(pager).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startLoadsTheInterstitialAndAddsHomeOnAFreshStartOnly() {
        assertEquals(activity.getString(R.string.interstitial_id), interstitial.getAdUnitId());
        assertTrue(interstitial.a());
        assertHome();
        // After this click firstRun is false, so the recreated activity is expected to keep the
        // restored Crown Crafts gallery instead of adding home.
        click(R.id.crownView, 1);
        activity = controller.recreate().get();
        idle();
        assertTitle("Crown Crafts", true);
    }

    @Test
    public void homeShowsFourTiles() {
        for (int tile : new int[] {R.id.paperView, R.id.fabricView, R.id.ribbonView, R.id.crownView}) {
            assertTrue(activity.findViewById(tile).isShown());
        }
        assertHome();
    }

    @Test
    public void eachTileOpensItsOwnSetAndTheForwardArrowStopsAtItsLastImage() {
        // Each row gives the tile, its title string, and the first and last drawable of its set.
        int[][] sets = {{R.id.paperView, R.string.flower_craft, R.drawable.paper_flower1, R.drawable.paper_flower45},
                {R.id.fabricView, R.string.fabric_flower, R.drawable.fabric_1, R.drawable.fabric_31},
                {R.id.ribbonView, R.string.ribbon_flower, R.drawable.ribbon1, R.drawable.ribbon30},
                {R.id.crownView, R.string.crown_crafts, R.drawable.crown1, R.drawable.crown30}};
        for (int[] set : sets) {
            ViewPager pager = click(set[0], 1);
            assertTitle(activity.getString(set[1]), true);
            // One back-stack entry per opened gallery; the back press at the end of the loop pops
            // it before the next tile is opened.
            assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
            assertTrue(activity.getFragmentManager().findFragmentByTag("Designs").isVisible());
            assertEquals(set[2], imageOf(pager));
            // Fifty clicks are meant to run past the end; the pager clamps at its last item, so
            // the last drawable must be showing.
            click(R.id.forward_btn, 50);
            assertEquals(set[3], imageOf(pager));
            pressBackKey();
        }
    }

    @Test
    public void arrowsMoveOnePageAndStopAtTheFirstAndTheTransformerFadesTheNeighbours() {
        ViewPager pager = click(R.id.paperView, 1);
        // Going backward from item 0 is clamped, so paper_flower1 stays.
        click(R.id.backward_btn, 1);
        assertEquals(R.drawable.paper_flower1, imageOf(pager));
        click(R.id.forward_btn, 3);
        click(R.id.backward_btn, 1);
        // Three clicks forward from item 0 reach item 3, and one back gives item 2, whose drawable
        // is paper_flower3.
        assertEquals(R.drawable.paper_flower3, imageOf(pager));
        for (int i = 0; i < 3; i++) {
            View page = pager.getChildAt(i);
            // At item 2 the children are pages 1, 2 and 3; FlowerPageTransformer gives 1 - |0| = 1
            // to the shown page and max(0, 1 - 1) = 0 to each neighbour.
            assertEquals(page.isShown() ? 1f : 0f, page.getAlpha(), 0f);
        }
    }

    @Test
    public void backKeyAndUpArrowLeaveTheGalleryAndBackOnHomeCloses() {
        click(R.id.fabricView, 1);
        assertFalse(MainActivity.firstRun);
        pressBackKey();
        assertHome();
        click(R.id.ribbonView, 1);
        // The up arrow reaches the activity as the android.R.id.home menu item.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertHome();
        // Home is the root screen, so back there must finish the activity rather than pop a
        // fragment.
        assertFalse(activity.isFinishing());
        pressBackKey();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialShowsAtPages13_26And39OnlyAndReloadsWhenClosed() {
        click(R.id.paperView, 1);
        // Eleven clicks reach item 11 (page 12), with no show yet; the next click reaches page 13
        // and one show. Then 32 more reach item 44, passing pages 26 and 39, for a total of 3.
        click(R.id.forward_btn, 11);
        assertEquals(0, interstitial.getShowCount());
        click(R.id.forward_btn, 1);
        assertEquals(1, interstitial.getShowCount());
        assertTrue(interstitial.a());
        click(R.id.forward_btn, 32);
        assertEquals(3, interstitial.getShowCount());
    }

    @Test
    public void noInterstitialWhenNoneIsLoaded() {
        GlobalClass app = (GlobalClass) activity.getApplication();
        // A newly made h replaces the one set up at start, and the test expects no show at page
        // 13.
        app.interstitialAd = new h(app);
        click(R.id.paperView, 1);
        click(R.id.forward_btn, 12);
        assertEquals(0, app.interstitialAd.getShowCount());
    }

    @Test
    public void bannerShowsWhenLoadedAndHidesWhenALoadFails() {
        AdView banner = activity.findViewById(R.id.adView);
        assertTrue(banner.isShown());
        // Calls the failure callback of the listener the activity registered, the way a failed
        // load would.
        banner.getAdListener().a(3);
        assertFalse(banner.isShown());
    }

    @Test
    public void unknownCategoryLeavesThePagerEmpty() {
        FlowerGalleryFragment gallery = new FlowerGalleryFragment();
        Bundle args = new Bundle();
        // A category value that no tile uses.
        args.putInt("view", 4);
        gallery.g(args);
        // Goes through the stub manager: j() wraps the manager, a() begins, a(id, fragment)
        // replaces and b() commits.
        activity.j().a().a(R.id.container, gallery).b();
        idle();
        ViewPager pager = click(R.id.forward_btn, 1);
        // With an item count of 0, the pager's clamp gives max(0, min(1, -1)) = 0, so current
        // stays 0. Both terms are non-negative, so a sum of 0 means both are 0.
        assertEquals(0, pager.getChildCount() + pager.getCurrentItem());
    }

    @Test
    public void pinchZoomsTheDesignImage() {
        ImageView image = currentImage(click(R.id.paperView, 1));
        // mapRadius(1) gives the matrix's scale, so the zoom is measured against the fitted scale.
        float fitted = image.getImageMatrix().mapRadius(1);
        pinch(image, MotionEvent.ACTION_DOWN, 1, 0);
        // The second pointer goes down, with its index 1 placed in the pointer-index bits of the
        // action.
        pinch(image, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 200);
        pinch(image, MotionEvent.ACTION_MOVE, 2, 300);
        // If scaling starts at the span of 300, this move alone gives 500/300 ≈ 1.67, still above
        // the 1.5 asserted; counted from 200 it would be 2.5.
        pinch(image, MotionEvent.ACTION_MOVE, 2, 500);
        assertTrue(image.getImageMatrix().mapRadius(1) > fitted * 1.5f);
    }

    /** Touches the view with fingers the span apart. */
    private static void pinch(View view, int action, int fingers, float span) {
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        // The two pointers sit on either side of x = 0, so the distance between them equals span.
        at[0].x = -span / 2;
        at[1].x = span / 2;
        // span also serves as the event time, so the times rise with each call: 0, 200, 300, 500.
        view.onTouchEvent(MotionEvent.obtain(0, (long) span, action, fingers, new int[] {0, 1}, at, 0, 1, 1, 0, 0, 0, 0));
    }
}
