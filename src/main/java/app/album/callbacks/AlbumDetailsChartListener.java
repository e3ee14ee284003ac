package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;

public final class AlbumDetailsChartListener implements m5.b_2 {
    public final AlbumDetailsActivity activity;

    public AlbumDetailsChartListener(AlbumDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The status is ignored: every callback loads a new request into adView and makes the
     * container visible, since 0 is VISIBLE.
     */
    @Override
    public final void a(m5.a_2 status) {
        AlbumDetailsActivity albumDetailsActivity = this.activity;
        h5.e_2.a_2 builder = new h5.e_2.a_2();
        h5.e_2 request = new h5.e_2(builder);
        albumDetailsActivity.getBinding().adView.a(request);
        albumDetailsActivity.getBinding().adContainer.setVisibility(0);
    }
}
