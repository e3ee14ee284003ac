package app.home.callbacks;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.DashboardActivity$processVideoCapture$1", f = "DashboardActivity.kt", l = {}, m = "invokeSuspend")
public final class ProcessVideoCaptureJob extends ub.h_2 implements yb.p {
    public final MediaData mediaData;
    public final DashboardActivity activity;

    public ProcessVideoCaptureJob(MediaData mediaData, DashboardActivity dashboardActivity, sb.d_2<? super ProcessVideoCaptureJob> completion) {
        super(completion);
        this.mediaData = mediaData;
        this.activity = dashboardActivity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> completion) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new ProcessVideoCaptureJob(this.mediaData, this.activity, (sb.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProcessVideoCaptureJob) b(scope, (sb.d_2<?>) completion)).d(pb.l_2.a);
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        if (this.mediaData != null) {
            ArrayList arrayList = new ArrayList();
            v9.a_2.c(this.mediaData.getOfflinePath());
            arrayList.add(this.mediaData.getOfflinePath());
            v9.a_2.c(this.mediaData.getOffline_thumb_path());
            arrayList.add(this.mediaData.getOffline_thumb_path());
            this.activity.getDatabase().mediaDao().insert(this.mediaData);
        }
        p6.w0 camMgr = this.activity.getCamHelper();
        DashboardActivity h = this.activity;
        v9.a_2.c(this.mediaData);
        camMgr.h(h, mediaData);
        DashboardActivity.fetchAlbums(this.activity);
        this.activity.dismissProgress();
        return pb.l_2.a;
    }
}
