/*
 * Checks the navigation drawer shell that HomeActivity and the page activities share, with the
 * activity started through the package's launch intent under Robolectric. Each test drives the
 * drawer menu, the toolbar toggle, back or the floating button. It then settles the main looper
 * and reads the drawer state, any started intent and whether the page is finishing.
 */
package com.obdetec.learn.Arabic.words.activities.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obdetec.learn.Arabic.words.R;
import com.obdetec.learn.Arabic.words.activities.page_61;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawerShellTest {
    private HomeActivity home;
    private DrawerLayout drawer;

    @Before
    public void start() {
        Context app = RuntimeEnvironment.getApplication();
        // The activity gets the same intent the launcher would send for this package.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        drawer = home.findViewById(R.id.drawer_layout);
    }

    /**
     * Drawer moves are animated: idling a second runs the posted steps, and computeScroll finishes
     * the drag scroll so that isDrawerOpen reads the final state.
     */
    private void settle() {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startOpensHomeInTheDrawerShell() {
        assertTrue(home.getApplication() instanceof MyApplication);
        assertEquals("Home", ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        // After setup, main_content is expected to hold exactly one child.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.main_content)).getChildCount());
        assertEquals(24, home.navigationView.getMenu().size());
    }

    @Test
    public void choosingAPageOpensItUnlessShownAndClosesTheDrawer() {
        // Passing false opens the drawer without animation, so the choice starts from an open
        // drawer.
        drawer.openDrawer(Gravity.START, false);
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_home, 0);
        settle();
        // Choosing the page already shown starts nothing and keeps the page, but still closes the
        // drawer.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        drawer.openDrawer(Gravity.START, false);
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_61, 0);
        settle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(page_61.class.getName(), next.getComponent().getClassName());
        // Another page is started with exactly NEW_TASK and CLEAR_TOP, its transition is cancelled
        // and the current page finishes, so pages replace each other rather than pile up.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(shadowOf(home).hasCancelledPendingTransitions());
        assertTrue(home.isFinishing());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void toolbarDrawerButtonOpensTheDrawer() {
        ArrayList<View> buttons = new ArrayList<>();
        // The toggle's button is found by its content description, the navigation_drawer_open
        // string.
        home.findViewById(R.id.toolbar).findViewsWithText(buttons,
                home.getString(R.string.navigation_drawer_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        buttons.get(0).performClick();
        settle();

        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backClosesAnOpenDrawerThenLeavesThePage() {
        drawer.openDrawer(Gravity.START, false);
        // The first back only closes the open drawer; the second, with the drawer shut, finishes
        // the page.
        home.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void fabShowsTheSnackbar() {
        home.findViewById(R.id.fab).performClick();
        shadowOf(getMainLooper()).idle();

        ArrayList<View> found = new ArrayList<>();
        // The snackbar is found by its text in the window's decor view; exactly one match is
        // expected.
        home.getWindow().getDecorView().findViewsWithText(found, "Replace with your own action",
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
