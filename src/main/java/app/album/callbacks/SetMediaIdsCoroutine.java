package app.album.callbacks;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import app.data.dao.MediaDao;

import java.util.ArrayList;
import java.util.Objects;

import app.media2.sm1;

/* compiled from: AlbumDetailsActivity.kt */
@ub.e_2(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$setMediaAdapter$2$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class SetMediaIdsCoroutine extends ub.h_2 implements yb.p {
    public final AlbumDetailsActivity activity;
    public final ArrayList<Integer> $idList;

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> completion) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new SetMediaIdsCoroutine(this.activity, this.$idList, (sb.d_2) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sb.d_2 continuation = (sb.d_2) obj2;
        SetMediaIdsCoroutine coroutine = new SetMediaIdsCoroutine(this.activity, this.$idList, continuation);
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    // Gives the i-th media item the i-th id, both in memory and in the database row matched by
    // identifier. $idList must be at least as long as mediaList.
    @Override
    public final Object d(Object result) {
        sm1.f(result);
        int size = this.activity.mediaList.size();
        for (int i = 0; i < size; i++) {
            this.activity.mediaList.get(i).setT3(this.$idList.get(i));
            // Each row is written inside the loop. A null id or identifier stops it part way, and
            // the rows before that point stay updated.
            MediaDao mediaDao = this.activity.getDatabase().mediaDao();
            Object obj = this.$idList.get(i);
            int intValue = ((Number) obj).intValue();
            String identifier = this.activity.mediaList.get(i).getIdentifier();
            Objects.requireNonNull(identifier);
            mediaDao.updateIdByIdentifier(intValue, identifier);
        }
        return pb.l_2.a;
    }

    public SetMediaIdsCoroutine(AlbumDetailsActivity albumDetailsActivity, ArrayList<Integer> arrayList, sb.d_2<? super SetMediaIdsCoroutine> continuation) {
        super(continuation);
        this.activity = albumDetailsActivity;
        this.$idList = arrayList;
    }
}
