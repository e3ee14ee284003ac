package com.bravelor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    private static boolean adRequested() {
        return ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.startsWith("No ad loaded"));
    }

    private static boolean ratingShown() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof RatingDialog && dialog.isShowing());
    }

    @Test
    public void aFreeDashboardAsksForAnAdAndAPremiumOneHidesIt() {
        DashboardActivity free = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, free.getBinding().addLayout.getVisibility());
        assertTrue(adRequested());

        ShadowLog.clear();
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
        assertTrue(firstOpen > 0);
        assertFalse(ratingShown());

        PrefsHelper.putLong(dashboard.get(), "firstOpenDate", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6));
        dashboard.pause().resume();
        assertFalse(ratingShown());

        PrefsHelper.putLong(dashboard.get(), "firstOpenDate", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7));
        dashboard.pause().resume();
        assertTrue(ratingShown());
        assertTrue(PrefsHelper.getLong(dashboard.get(), "ratingShownDate") > 0);

        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        rating.ratingBar.setRating(5f);
        rating.submitView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefsHelper.getBoolean(dashboard.get(), "ratingsDone"));
        assertFalse(rating.isShowing());
    }
}
