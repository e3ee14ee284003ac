package app.home.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import app.gallery.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs via runOnUiThread after documents are imported: refreshes the albums, shows a toast and may
 * offer the subscription.
 */
public final class ImportDocsCompletionRunnable implements Runnable {
    public final DashboardActivity activity;
    public final ArrayList files;

    public ImportDocsCompletionRunnable(DashboardActivity activity, ArrayList files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public final void run() {
        DashboardActivity activity = this.activity;
        ArrayList files = this.files;

        RecyclerView.Adapter albumAdapter = activity.albumAdapter;
        Intrinsics.checkNotNull(albumAdapter);
        albumAdapter.notifyDataSetChanged();
        activity.dismissProgress();

        Toast.makeText(activity, activity.getString(R.string.file_imported_successfully), Toast.LENGTH_SHORT).show();
        Context context = activity;

        // Offer the subscription after the first import, later only for imports of 5 or more files
        if (activity.isPremium(context) || PrefsHelper.getBoolean(context, "first_doc_upload")) {
            // Premium users never see the offer. Example: a first import of 1 file opens it, a
            // later import of 3 does not, and one of 6 does.
            if (activity.isPremium(context) || files.size() < 5) return;
        } else {
            PrefsHelper.putBoolean(context, "first_doc_upload", true);
        }

        DashboardActivity.openSubscription(activity);
    }
}
