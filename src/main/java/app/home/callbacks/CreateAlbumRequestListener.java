package app.home.callbacks;

import android.util.Log;

import app.base.BaseActivity;
import com.bravelor.app.home.CreateAlbumActivity;

import java.util.Objects;

public final class CreateAlbumRequestListener extends r5.b_2 {

    public CreateAlbumRequestListener(CreateAlbumActivity activity) {
        this.activity = activity;
    }

    public final CreateAlbumActivity activity;

    @Override
    public final void c(Object loaded) {
        r5.a_2 result = (r5.a_2) loaded;
        activity.dismissProgress();
        CreateAlbumActivity host = activity;
        Objects.requireNonNull(host);
        result.e(host);
    }

    @Override
    public final void b(h5.j_2 error) {
        Log.d("got", error.toString());
        BaseActivity host = activity;
        Objects.requireNonNull(host);
        host.dismissProgress();
    }
}
