/*
 * Robolectric tests that build DashboardActivity and read what it did from the "Ads" log tag, the
 * binding's ad layout, the dialogs on screen and values stored through PrefsHelper. The ad test
 * builds two dashboards and stores Is_Premium between them, so the second reads the flag during
 * its setup. The rating test rewrites firstOpenDate and then cycles pause and resume, so the
 * Dashboard checks the prompt again against the new date.
 */
package com.bravelor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.dialogs.RatingDialog;
import app.gallery.PrefsHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The Dashboard asks a free user for a banner ad and hides it for premium; it asks for a rating a
 * week after the first open, and a high rating is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardAdsAndRatingTest {

    /**
     * A request counts as made when any "Ads" line starts with "No ad loaded". The log covers
     * everything since the last clear, so a caller checking a second screen must clear it first.
     */
    private static boolean adRequested() {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("No ad loaded"));
    }

    /** The rating dialog on screen, or null. A copy of the list: the Dashboard's album load shows its progress from another thread. */
    private static RatingDialog shownRating() {
        for (Object dialog : ShadowDialog.getShownDialogs().toArray()) {
            // The shown-dialog list still holds dialogs that were later dismissed, so only one
            // that is still showing counts.
            if (dialog instanceof RatingDialog && ((RatingDialog) dialog).isShowing()) {
                return (RatingDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void aFreeDashboardAsksForAnAdAndAPremiumOneHidesIt() {
        DashboardActivity free = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Work posted to the main looper, such as the ad load, runs only when it is idled, so the
        // checks wait for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, free.getBinding().addLayout.getVisibility());
        assertTrue(adRequested());

        // Without this clear, the free screen's request would still be in the log and the premium
        // check would fail.
        ShadowLog.clear();
        // The flag is written before the second screen is built, so its setup sees a premium user.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "Is_Premium", true);
        DashboardActivity premium = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, premium.getBinding().addLayout.getVisibility());
        assertFalse(adRequested());
    }

    @Test
    public void theRatingPromptAppearsSevenDaysAfterTheFirstOpenAndNotBefore() {
        ActivityController<DashboardActivity> dashboard = Robolectric.buildActivity(DashboardActivity.class).setup();
        long firstOpen = PrefsHelper.getLong(dashboard.get(), "firstOpenDate");
        // Setup alone must have stored the first-open time: a missing value reads as zero and
        // fails this check.
        assertTrue(firstOpen > 0);
        assertNull(shownRating());

        // Six days back is under the seven-day mark, so resuming must not show the prompt.
        PrefsHelper.putLong(dashboard.get(), "firstOpenDate", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6));
        dashboard.pause().resume();
        assertNull(shownRating());

        // Seven days back plus the milliseconds until resume puts the elapsed time just over seven
        // days, and the prompt now appears.
        PrefsHelper.putLong(dashboard.get(), "firstOpenDate", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7));
        dashboard.pause().resume();
        RatingDialog rating = shownRating();
        assertNotNull(rating);
        assertTrue(PrefsHelper.getLong(dashboard.get(), "ratingShownDate") > 0);

        // With five stars, submitting must record ratingsDone and close the dialog once the main
        // looper has run the click's posted work.
        rating.ratingBar.setRating(5f);
        rating.submitView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefsHelper.getBoolean(dashboard.get(), "ratingsDone"));
        assertFalse(rating.isShowing());
    }
}
