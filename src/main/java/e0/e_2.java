package e0;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

import app.gallery.PrefsHelper;

import com.bravelor.app.R;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;

/**
 * R8's group of the app's main-thread lambdas, placed in this package by R8: kind 1 ends
 * AlbumDetailsActivity's document import, as ImportDocsCompletionRunnable ends the dashboard's: the
 * list redraws, a toast tells of it, and a free user is offered the subscription after the first
 * document import and then after any import of 5 or more files.
 */
public final class e_2 implements Runnable {
    public final Object target;
    public final ArrayList files;
    public final int kind;

    public e_2(Object target, ArrayList files, int kind) {
        this.target = target;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                AlbumDetailsActivity activity = (AlbumDetailsActivity) target;
                activity.getDocAdapter().notifyDataSetChanged();
                activity.updateSelectionButton();
                activity.dismissProgress();
                Toast.makeText(activity, activity.getString(R.string.file_imported_successfully), Toast.LENGTH_SHORT).show();
                Context context = activity;
                if (activity.isPremium(context) || PrefsHelper.getBoolean(context, "first_doc_upload")) {
                    if (activity.isPremium(context) || files.size() < 5) {
                        return;
                    }
                } else {
                    PrefsHelper.putBoolean(context, "first_doc_upload", true);
                }
                AlbumDetailsActivity.openSubscription(activity);
                return;
            }
        }
    }
}
