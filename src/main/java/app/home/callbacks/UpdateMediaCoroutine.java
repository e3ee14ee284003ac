package app.home.callbacks;

import com.bravelor.app.data.beans.AlbumData;
import app.data.dao.AlbumRepository;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$updateMedia$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateMediaCoroutine extends ub.h_2 implements yb.p {
    public final DashboardActivity activity;
    public final String albumId;
    public final AlbumData albumData;
    public final int position;

    @Override
    public final Object d(Object result) {
        sm1.f(result);
        try {
            AlbumRepository albumDao = this.activity.getDatabase().albumDao();
            String id = this.albumId;
            v9.a_2.c(id);
            AlbumData albumByName = albumDao.getAlbumByName(id);
            albumByName.setT1(this.albumData.getT1());
            ArrayList<AlbumData> albumList = this.activity.albumList;
            v9.a_2.c(albumList);
            albumList.set(this.position, albumByName);
            DashboardActivity dashboardActivity = this.activity;
            dashboardActivity.runOnUiThread(new NotifyItemRunnable(dashboardActivity, this.position));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pb.l_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateMediaCoroutine coroutine = new UpdateMediaCoroutine(this.activity, this.albumId, this.albumData, this.position, (sb.d_2) continuation);
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    public UpdateMediaCoroutine(DashboardActivity dashboardActivity, String albumId, AlbumData albumData, int position, sb.d_2<? super UpdateMediaCoroutine> continuation) {
        super(continuation);
        this.activity = dashboardActivity;
        this.albumId = albumId;
        this.albumData = albumData;
        this.position = position;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object scope, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new UpdateMediaCoroutine(this.activity, this.albumId, this.albumData, this.position, (sb.d_2) continuation);
    }
}
