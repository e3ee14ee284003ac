package app.home.callbacks;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.OrganiseGalleryActivity;

import java.util.ArrayList;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.home.OrganiseGalleryActivity$getalbums$1", f = "OrganiseGalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadAlbumsJob extends ub.h_2 implements yb.p {
    public final OrganiseGalleryActivity activity;

    public LoadAlbumsJob(OrganiseGalleryActivity organiseGalleryActivity, sb.d_2<? super LoadAlbumsJob> continuation) {
        super(continuation);
        this.activity = organiseGalleryActivity;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new LoadAlbumsJob(this.activity, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadAlbumsJob job = new LoadAlbumsJob(this.activity, (sb.d_2) continuation);
        pb.l_2 unit = pb.l_2.a;
        job.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        this.activity.albums = new ArrayList<>();
        ArrayList<AlbumData> arrayList = this.activity.albums;
        v9.a_2.c(arrayList);
        qb.h_2.o(arrayList, this.activity.getDatabase().albumDao().getAlbums());
        ArrayList<AlbumData> arrayList2 = this.activity.albums;
        v9.a_2.c(arrayList2);
        // the last entry lets the user create a new album
        arrayList2.add(AlbumData.Companion.getCreateNewAlbum());
        OrganiseGalleryActivity organiseGalleryActivity = this.activity;
        organiseGalleryActivity.runOnUiThread(new HomeUiRunnable(organiseGalleryActivity, 1));
        return pb.l_2.a;
    }
}
