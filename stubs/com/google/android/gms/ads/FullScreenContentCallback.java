package com.google.android.gms.ads;

/** Stand-in for the ads SDK's full-screen callback. */
public interface FullScreenContentCallback {
    void onAdDismissedFullScreenContent();

    void onAdFailedToShowFullScreenContent(AdError adError);

    void onAdShowedFullScreenContent();
}
