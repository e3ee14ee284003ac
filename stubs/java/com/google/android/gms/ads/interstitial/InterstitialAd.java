// Stand-in for Google Mobile Ads' full-screen ad (see com.google.android.gms.ads.MobileAds): no ad
// loads, so none is ever made; a load tells its callback that nothing loaded.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        LoadAdError error = new LoadAdError(3, "No ad for " + adUnitId + ": ads cannot be reached here");
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }

    public abstract void show(Activity activity);
}
