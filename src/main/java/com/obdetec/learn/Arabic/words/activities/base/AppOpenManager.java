package com.obdetec.learn.Arabic.words.activities.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b2.a_2;

import com.obdetec.learn.Arabic.words.R;

import java.util.Date;

import ui.f_2;
import ui.k_2;

/** Loads app open ads and shows them when the app comes to the foreground. */
public class AppOpenManager implements
        LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every instance.
     */
    private static boolean isShowingAd;

    /**
     * Activity callbacks track the activity to show on, and the process lifecycle supplies
     * ON_START when the app returns to the foreground.
     */
    public AppOpenManager(MyApplication myApplication) {
        application = myApplication;
        adUnitId = application.getString(R.string.AppOpen_id);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Process-level ON_START fires once per return to the foreground, not for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    /** Request an ad. */
    public void loadAd() {
        // Do not load an ad if an unused one is still fresh.
        if (isAdAvailable()) {
            return;
        }

        // The failure callback is empty, so a failed load is retried only on the next onStart or
        // after an ad closes or fails to show.
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void a(z1.l_2 loadAdError) {

                    }

                    @Override
                    public void b(Object ad) {
                        onAdLoaded((a_2) ad);
                    }

                    public void onAdLoaded(a_2 ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                };
        f_2 request = createAdRequest();
        // 1 = portrait orientation
        a_2.b(
                application, adUnitId, request,
                1, loadCallback);
    }

    /** Creates and returns ad request. */
    private f_2 createAdRequest() {
        return new f_2.a_2().c();
    }

    /** Returns true if load time was less than n hours ago. */
    private boolean wasLoadTimeLessThan(long numHours) {
        // Example: a load 5 hours ago gives 18,000,000 ms, which is not below 4 × 3,600,000 =
        // 14,400,000, so the ad is stale.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThan(4);
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd || !isAdAvailable()) {
            // Ad is already showing or isn't ready yet.
            Log.d("AppOpenManager", "Can not show ad.");
            // While an ad is showing it is still stored and fresh, so this call returns at once.
            loadAd(); // Try again.
            return;
        }
        Log.d("AppOpenManager", "Will show ad.");

        k_2 fullScreenContentCallback =
                new k_2() {
                    @Override
                    public void b() {
                        // Clearing the ad means each one is shown once before a new one is loaded.
                        appOpenAd = null;
                        isShowingAd = false;
                        // Try again.
                        loadAd();
                    }

                    @Override
                    public void c(z1.a_2 adError) {
                        appOpenAd = null;
                        loadAd();
                    }

                    @Override
                    public void e() {
                        // isShowingAd becomes true only when this callback runs, not when d is
                        // called.
                        isShowingAd = true;
                    }
                };
        appOpenAd.c(fullScreenContentCallback);
        // currentActivity is the last started or resumed activity, or null after any activity is
        // destroyed.
        appOpenAd.d(currentActivity);
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current one.
        currentActivity = null;
    }

    private a_2.a_3 loadCallback;
    private a_2 appOpenAd = null;
    private Activity currentActivity;
    private final MyApplication application;
    /**
     * Static, so each constructor call overwrites it.
     */
    private static String adUnitId="";
    private long loadTime = 0;


}
