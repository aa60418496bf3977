package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ads SDK's app open ad: it loads at once and shows a placeholder. */
public class AppOpenAd {
    public interface AppOpenAdLoadCallback {
        void onAdFailedToLoad(LoadAdError loadAdError);

        void onAdLoaded(AppOpenAd ad);
    }

    private FullScreenContentCallback fullScreenContentCallback;

    /** Loads an ad; an empty ad unit id fails. */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        // Calls back before returning and ignores the request and orientation, whereas the real
        // ads SDK loads over the network and calls back later.
        if (adUnitId.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError());
        } else {
            callback.onAdLoaded(new AppOpenAd());
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity) {
        if (activity == null) {
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError());
            return;
        }
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.BLUE);
        placeholder.setGravity(Gravity.CENTER);
        // Shows a plain blue dialog over the activity instead of real ad content.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface shown) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dismissed) {
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
    }
}
