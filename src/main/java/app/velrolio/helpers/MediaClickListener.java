/*
 * Click listener bound to one media item on the image selection screen; each click launches, in
 * AppScope, a VerifyPasscodeFragment built from that activity and item.
 */
package app.velrolio.helpers;

import android.view.View;

import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.velrolio.FakeImageSelectionActivity;

import builders.CoroutineBuilders;
import checks.Preconditions;
import app.scope.AppScope;

public final class MediaClickListener implements View.OnClickListener {
    public final FakeImageSelectionActivity activity;
    public final FakeMediaData mediaData;

    public MediaClickListener(FakeImageSelectionActivity activity, FakeMediaData mediaData) {
        this.activity = activity;
        this.mediaData = mediaData;
    }

    @Override
    public final void onClick(View v) {
        FakeImageSelectionActivity activity = this.activity;
        FakeMediaData mediaData = this.mediaData;
        int requestCode = FakeImageSelectionActivity.defaultRequestCode;

        Preconditions.checkNotNullParameter(activity, "this$0");
        Preconditions.checkNotNullParameter(mediaData, "$mediaData");
        // A new instance is built on every click, so repeated clicks start separate runs for the
        // same item.
        CoroutineBuilders.launch(AppScope.INSTANCE, null, new VerifyPasscodeFragment(activity, mediaData, null), 3);
    }
}
