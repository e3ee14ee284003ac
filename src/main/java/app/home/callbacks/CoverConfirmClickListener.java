/*
 * Handles the confirm button of the change-cover dialog. The click hands the activity and the
 * chosen MediaData to CoverImageSaveCoroutine in AppScope, so the database write and album reload
 * run there rather than in the click handler.
 */
package app.home.callbacks;

import android.view.View;

import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.CoverImageSelectionActivity;

import checks.Preconditions;
import launcher.CoroutineLauncher;
import app.scope.AppScope;

/** Confirmation action when user selects a cover image. */
public final class CoverConfirmClickListener implements View.OnClickListener {
    public final CoverImageSelectionActivity activity;
    public final MediaData mediaData;

    public CoverConfirmClickListener(CoverImageSelectionActivity activity, MediaData mediaData) {
        this.activity = activity;
        this.mediaData = mediaData;
    }

    @Override
    public final void onClick(View v) {
        CoverImageSelectionActivity activity = this.activity;
        MediaData mediaData = this.mediaData;
        int DEFAULT_SELECTION = CoverImageSelectionActivity.defaultSelection;
        // Both captured values must be non-null, or these checks throw before the save is
        // launched.
        Preconditions.checkParameterNotNull(activity, "this$0");
        Preconditions.checkParameterNotNull(mediaData, "$mediaData");
        // Save the selected cover image in the background
        CoroutineLauncher.launch(AppScope.INSTANCE, null, new CoverImageSaveCoroutine(activity, mediaData, null), 3);
    }
}
