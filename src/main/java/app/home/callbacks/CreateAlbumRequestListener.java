/*
 * Handles the outcome of loading a Google Mobile Ads interstitial for CreateAlbumActivity: a
 * loaded ad is shown over that activity, and a failed load is logged under the tag got.
 */
package app.home.callbacks;

import android.util.Log;

import app.base.BaseActivity;
import com.bravelor.app.home.CreateAlbumActivity;

import java.util.Objects;

public final class CreateAlbumRequestListener extends com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback {

    public CreateAlbumRequestListener(CreateAlbumActivity activity) {
        this.activity = activity;
    }

    public final CreateAlbumActivity activity;

    @Override
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loaded) {
        com.google.android.gms.ads.interstitial.InterstitialAd result = (com.google.android.gms.ads.interstitial.InterstitialAd) loaded;
        // Progress is dismissed before the ad is shown, and the failure path dismisses it too, so
        // neither outcome leaves it on screen.
        activity.dismissProgress();
        CreateAlbumActivity host = activity;
        Objects.requireNonNull(host);
        result.show(host);
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        Log.d("got", error.toString());
        BaseActivity host = activity;
        Objects.requireNonNull(host);
        host.dismissProgress();
    }
}
