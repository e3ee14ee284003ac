package app.home.callbacks;

import com.bravelor.app.home.DashboardActivity;

public final class DashboardEventListener implements m5.b_2 {
    public final DashboardActivity activity;

    @Override
    public final void a(m5.a_2 status) {
        DashboardActivity dashboardActivity = this.activity;
        h5.e_2.a_2 builder = new h5.e_2.a_2();
        h5.e_2 request = new h5.e_2(builder);
        dashboardActivity.getBinding().adView.a(request);
    }

    public DashboardEventListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }
}
