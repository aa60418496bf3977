/*
 * Drives HomeActivity through trips to the background and back under Robolectric to check the app
 * open ad flow of the AppOpenManager that MyApplication creates. The stub AppOpenAd loads at once
 * and shows each ad as a Dialog, so ShadowDialog's list of shown dialogs counts the ads shown.
 */
package com.obdetec.learn.Arabic.words.activities.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private ActivityController<HomeActivity> controller;

    /** ON_STOP comes 700 ms after the last activity stops. */
    private void leaveAndReturn() {
        controller.pause().stop();
        // Idling a full second lets the delayed stop run before the restart; if the activity came
        // back sooner, the pending stop would be dropped and no return to the foreground would be
        // seen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void eachReturnShowsAFreshLoadedAdOnceAndClosingItLoadsTheNext() {
        // The host starts lifecycle-process's provider before the first activity.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        List<Dialog> shownAds = ShadowDialog.getShownDialogs();
        // A first launch shows no ad; only a return from the background does.
        assertTrue(shownAds.isEmpty());

        leaveAndReturn();
        assertEquals(1, shownAds.size());
        Dialog ad = shownAds.get(0);
        // A Dialog wraps its context in a ContextThemeWrapper, so its base context must be the
        // resumed activity the ad was shown over.
        assertSame(controller.get(), ((ContextThemeWrapper) ad.getContext()).getBaseContext());
        leaveAndReturn();
        // A second return while the first ad is still open adds no dialog.
        assertEquals(1, shownAds.size());

        // Back dismisses the dialog, which the stub reports through
        // onAdDismissedFullScreenContent; the next return then shows a second ad.
        ad.onBackPressed();
        shadowOf(getMainLooper()).idle();
        leaveAndReturn();
        assertEquals(2, shownAds.size());

        // The next ad is aged past 4 hours: replaced, not shown.
        shownAds.get(1).onBackPressed();
        shadowOf(getMainLooper()).idle();
        // AppOpenManager is found among the application's registered activity lifecycle callbacks,
        // and its loadTime is moved back 5 × 3,600,000 ms, that is five hours.
        List<?> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(),
                "mActivityLifecycleCallbacks");
        for (Object manager : callbacks) {
            if (manager instanceof AppOpenManager) {
                ReflectionHelpers.setField(manager, "loadTime", new Date().getTime() - 5 * 3600000L);
            }
        }
        leaveAndReturn();
        // The stale ad is dropped and a new one loaded, so the count stays at 2; the return after
        // that shows the new ad as the third.
        assertEquals(2, shownAds.size());
        leaveAndReturn();
        assertEquals(3, shownAds.size());
    }
}
