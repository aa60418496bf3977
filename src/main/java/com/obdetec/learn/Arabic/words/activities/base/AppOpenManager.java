package com.obdetec.learn.Arabic.words.activities.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.obdetec.learn.Arabic.words.R;

import java.util.Date;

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
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                };
        AdRequest request = createAdRequest();
        // 1 = portrait orientation
        AppOpenAd.load(
                application, adUnitId, request,
                1, loadCallback);
    }

    /** Creates and returns ad request. */
    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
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

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing the ad means each one is shown once before a new one is loaded.
                        appOpenAd = null;
                        isShowingAd = false;
                        // Try again.
                        loadAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        loadAd();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // isShowingAd becomes true only when this callback runs, not when show is
                        // called.
                        isShowingAd = true;
                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // currentActivity is the last started or resumed activity, or null after any activity is
        // destroyed.
        appOpenAd.show(currentActivity);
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

    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    private final MyApplication application;
    /**
     * Static, so each constructor call overwrites it.
     */
    private static String adUnitId="";
    private long loadTime = 0;


}
