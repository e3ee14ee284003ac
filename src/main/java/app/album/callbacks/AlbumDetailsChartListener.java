/*
 * Once the Google Mobile Ads SDK reports that initialization is complete, loads a default ad
 * request into the album details banner and shows its container. The status argument is never
 * inspected, so the ad load runs whatever the adapters reported.
 */
package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import android.view.View;

public final class AlbumDetailsChartListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final AlbumDetailsActivity activity;

    public AlbumDetailsChartListener(AlbumDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest(builder);
        albumDetailsActivity.getBinding().adView.loadAd(request);
        // The container is made visible right after loadAd is called, not once an ad has actually
        // arrived.
        albumDetailsActivity.getBinding().adContainer.setVisibility(View.VISIBLE);
    }
}
