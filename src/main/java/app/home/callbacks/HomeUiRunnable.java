/*
 * Runs one of three UI updates, chosen by kind, against a target whose type depends on that kind.
 * Kind 0 shows the dashboard plan-limit dialog. Kind 1 builds the album list adapter on the
 * organise-gallery screen and shows the tutorial on the first visit. Any other kind resyncs a
 * DotsIndicatorView with its pager: it matches the dot count, resizes the dots, and reattaches the
 * page listener.
 */
package app.home.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.home.DashboardActivity;
import com.bravelor.app.home.OrganiseGalleryActivity;

import java.util.Collection;

import app.gallery.PrefsHelper;
import app.list.AlbumOrganiseAdapter;
import checks.Preconditions;
import dotsindicator.DotsIndicatorView;
import dotsindicator.PageListener;
import viewutil.ViewSizes;

/**
 * Runnable to update UI components depending on context.
 * Handles the Dashboard plan limit dialog, the OrganiseGallery album list, or the dots indicator refresh.
 */
public final class HomeUiRunnable implements Runnable {
    /**
     * Kind picks the branch and also fixes the class the target is cast to. A mismatch throws
     * ClassCastException in run.
     */
    public final int kind;  // identifies which type of runnable this is
    public final Object target;

    public HomeUiRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            // The progress indicator is dismissed first. The dialog's action,
            // DashboardActionClickListener, opens the subscription screen.
            case 0:
                DashboardActivity dashboardActivity = (DashboardActivity) target;
                Preconditions.checkParameterNotNull(dashboardActivity, "this$0");
                dashboardActivity.dismissProgress();

                // show plan limit dialog
                {
                    String getErrorText = dashboardActivity.getString(R.string.error);
                    Preconditions.checkExpressionNotNull(getErrorText, "getString(R.string.error)");
                    String plandailog = dashboardActivity.getString(R.string.please_upgrade_the_plan_limit_reached);
                    Preconditions.checkExpressionNotNull(plandailog, "getString(R.string.pleas…e_the_plan_limit_reached)");
                    dashboardActivity.showConfirmDialog(getErrorText, plandailog, new DashboardActionClickListener(dashboardActivity));
                }
                return;

            case 1:
                OrganiseGalleryActivity organiseGalleryActivity = (OrganiseGalleryActivity) target;
                {
                    // Instantiate adapter once albums are loaded
                    AlbumSelectionHandler adapterCallback =
                            new AlbumSelectionHandler(organiseGalleryActivity);

                    Collection albums = organiseGalleryActivity.albums;
                    Preconditions.checkNotNull(albums);
                    // toArray copies the albums as they are at this moment. The adapter therefore
                    // sees a snapshot, and later changes to the collection do not reach it unless
                    // this runs again.
                    AlbumData[] albumArray = (AlbumData[]) albums.toArray(new AlbumData[0]);
                    organiseGalleryActivity.albumAdapter = new AlbumOrganiseAdapter(adapterCallback, albumArray);

                    // set adapter to RecyclerView
                    organiseGalleryActivity.getBinding().rvAlbums.setAdapter(organiseGalleryActivity.getAlbumAdapter());
                }

                // tutorial check (first launch)
                String isGalleryTutorialShown = "isGalleryTutorialShown";
                // The flag is written only after the tutorial opens, so the tutorial appears once.
                // While the preference is false, every run of this branch shows it again.
                if (!PrefsHelper.getBoolean(organiseGalleryActivity, isGalleryTutorialShown)) {
                    RecyclerView view = organiseGalleryActivity.getBinding().rvAlbums;
                    Preconditions.checkExpressionNotNull(view, "binding.rvAlbums");
                    organiseGalleryActivity.openTutorial(view);
                    PrefsHelper.setBoolean(organiseGalleryActivity, isGalleryTutorialShown, true);
                }
                return;

            // The pager must be non-null. Every read of it goes through checkNotNull and would
            // throw otherwise.
            default: {
                DotsIndicatorView indicator = (DotsIndicatorView) this.target;
                int DEFAULT_INT = DotsIndicatorView.DEFAULT_INT;
                Preconditions.checkParameterNotNull(indicator, "this$0");
                int dotCount = indicator.dots.size();
                DotsIndicatorView.Pager pager = indicator.pager;
                Preconditions.checkNotNull(pager);
                // match the number of dots to the number of pages
                if (dotCount < pager.getCount()) {
                    DotsIndicatorView.Pager currentPager = indicator.pager;
                    Preconditions.checkNotNull(currentPager);
                    // Adds one dot per missing page. For example, 3 dots and 5 pages give 2 calls,
                    // addDot(0) and addDot(1). The loop index, not the page position, is passed.
                    int missing = currentPager.getCount() - indicator.dots.size();
                    for (int i = 0; i < missing; i++) {
                        indicator.addDot(i);
                    }
                } else {
                    int currentDotCount = indicator.dots.size();
                    DotsIndicatorView.Pager currentPager = indicator.pager;
                    Preconditions.checkNotNull(currentPager);
                    if (currentDotCount > currentPager.getCount()) {
                        int dotTotal = indicator.dots.size();
                        DotsIndicatorView.Pager countPager = indicator.pager;
                        Preconditions.checkNotNull(countPager);
                        // Removes one dot per surplus dot. For example, 6 dots and 4 pages give 2
                        // calls to removeDot. Equal counts skip both loops.
                        int extra = dotTotal - countPager.getCount();
                        for (int i = 0; i < extra; i++) {
                            indicator.removeDot();
                        }
                    }
                }
                indicator.refreshDots();
                for (ImageView dot : indicator.dots) {
                    // dotsSize is cast to int, so a fractional size is truncated; for example,
                    // 12.7 becomes 12.
                    ViewSizes.setWidth(dot, (int) indicator.dotsSize);
                }

                DotsIndicatorView.Pager checkedPager = indicator.pager;
                Preconditions.checkNotNull(checkedPager);
                // An empty pager keeps its current listener, and no position sync is done.
                if (checkedPager.isNotEmpty()) {
                    DotsIndicatorView.Pager oldPager = indicator.pager;
                    Preconditions.checkNotNull(oldPager);
                    // The old listener is detached before the new one is attached, so only the
                    // newly created listener gets further page events.
                    oldPager.removeListener();
                    PageListener pageListener = indicator.createPageListener();
                    DotsIndicatorView.Pager listenerPager = indicator.pager;
                    Preconditions.checkNotNull(listenerPager);
                    listenerPager.setListener(pageListener);
                    DotsIndicatorView.Pager positionPager = indicator.pager;
                    Preconditions.checkNotNull(positionPager);
                    // Replays the current page with zero offset, so the dots show the right
                    // position without waiting for a scroll.
                    pageListener.onPageScrolled(positionPager.getCurrentItem(), 0.0F);
                }
                return;
            }
        }
    }
}
