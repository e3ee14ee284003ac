/*
 * Receives the album picked as the destination in AlbumDetailsActivity and starts the transfer in
 * the background. When operationType is 1, MoveSelectedFilesCoroutine moves the selected files to
 * that album. Any other value launches CopySelectedFilesCoroutine instead. Both branches show
 * progress first. The coroutines run in GlobalScope, so they are not tied to the activity's
 * lifecycle.
 */
package app.album.callbacks;

import android.util.Log;

import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import launcher.CoroutineLauncher;

import java.util.ArrayList;

public final class AlbumSelectListener extends Lambda implements Function1 {
    public final AlbumDetailsActivity activity;

    @Override
    public final Object invoke(Object obj) {
        final AlbumData albumData = (AlbumData) obj;
        Intrinsics.checkNotNullParameter(albumData, "it");
        Log.e("Album selected", "" + albumData.getName());
        if (this.activity.operationType == 1) {
            this.activity.showProgress();
            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, new MoveSelectedFilesCoroutine(this.activity, albumData, null), 3);

        } else {
            this.activity.showProgress();
            // pVar starts with a null element and pVar2 with an empty list. Both holders are
            // shared with the coroutine, so anything it stores in them is visible through these
            // same references.
            final ObjectRef<ArrayList<MediaData>> pVar = new ObjectRef<>();
            final ObjectRef pVar2 = new ObjectRef<>();
            pVar2.element = new ArrayList();
            CoroutineLauncher.launch(GlobalScope.INSTANCE, null, new CopySelectedFilesCoroutine(this.activity, pVar, pVar2, albumData, null), 3);
        }
        return Unit.INSTANCE;
    }

    public AlbumSelectListener(AlbumDetailsActivity albumDetailsActivity) {
        super(1);
        this.activity = albumDetailsActivity;
    }
}
