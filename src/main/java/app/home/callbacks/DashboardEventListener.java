/*
 * Once Mobile Ads initialisation reports completion, this loads a banner into the dashboard
 * binding's adView, using a request built from an empty AdRequest.Builder.
 */
package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

public final class DashboardEventListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener {
    public final DashboardActivity activity;

    @Override
    public final void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
        DashboardActivity dashboardActivity = this.activity;
        com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
        com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest(builder);
        dashboardActivity.getBinding().adView.loadAd(request);
    }

    public DashboardEventListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }
}
