/*
 * Robolectric tests of the paywall. Each test opens the screen with the "Data" extra set and idles
 * the main looper, then clicks views and reads prices, dialog text and stored preferences. With
 * billing unpaid, a purchase or a restore shows an error dialog and leaves "Is_Premium" false.
 * With TestBilling told to pay, the plan bought is read back from "subscription_sku". Attribution
 * is checked through the events list of the shared AppsFlyerLib instance, which keeps entries from
 * earlier tests.
 */
package com.bravelor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.gallery.PrefsHelper;

import com.appsflyer.AppsFlyerLib;
import com.bravelor.app.R;
import com.revenuecat.purchases.TestBilling;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main paywall, with billing answering unpaid: offers shown, purchase and restore leave the
 * user free, the back arrow appears after 5 s; its events reach attribution with the user's id.
 * Paid, a purchase buys the plan that the screen has chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    /**
     * Runs the screen through its whole setup, then idles the main looper so that work it posted
     * while starting has run before the caller reads any view.
     */
    private static SubscriptionActivity openPaywall() {
        Intent afterLogin = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class).putExtra("Data", true);
        SubscriptionActivity paywall = Robolectric.buildActivity(SubscriptionActivity.class, afterLogin).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return paywall;
    }

    /**
     * Collects the title and the message of the latest dialog, one per line, and fails if that
     * dialog is not showing. A dialog without one of the two views gives only the other, so
     * callers match with contains rather than equals.
     */
    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StringBuilder text = new StringBuilder();
        for (int id : new int[]{R.id.tvTitle, R.id.tvMessage}) {
            TextView view = dialog.findViewById(id);
            if (view != null) {
                text.append(view.getText()).append('\n');
            }
        }
        return text.toString();
    }

    @Test
    public void showsBothOffersAndAPurchaseLeavesTheUserFree() {
        SubscriptionActivity paywall = openPaywall();
        assertEquals("$4.99", ((TextView) paywall.findViewById(R.id.tvWeeklyPrice)).getText().toString());
        assertEquals("$39.99", ((TextView) paywall.findViewById(R.id.tvYearlyPrice)).getText().toString());

        // Checking the weekly box puts the weekly price into the trial line, and a click on that
        // line starts the purchase.
        paywall.findViewById(R.id.cbWeekly).performClick();
        assertTrue(((CheckBox) paywall.findViewById(R.id.cbWeekly)).isChecked());
        assertEquals("3 FREE trial days then $4.99/week", ((TextView) paywall.findViewById(R.id.tvTrialText)).getText().toString());
        paywall.findViewById(R.id.tvTrialText).performClick();
        // The billing answer and the dialog that reports it arrive as posted work, so the looper
        // must idle before the dialog is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(latestDialogText().contains("Error! purchasing subscription."));
        assertFalse(PrefsHelper.getBoolean(paywall, "Is_Premium"));

        // The arrow starts invisible and becomes visible once five seconds of looper time pass,
        // not wall time. Clicking it starts the dashboard and finishes the paywall.
        View back = paywall.findViewById(R.id.ivBack);
        assertEquals(View.INVISIBLE, back.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void buyingWithoutChoosingBuysTheWeeklyPlanThatTheScreenNames() {
        // Passing the entitlement key makes the test billing answer as paid. The finally block
        // passes null so that later tests see billing unpaid again.
        TestBilling.pay(RuntimeEnvironment.getApplication().getString(R.string.ent_key_rcat));
        try {
            SubscriptionActivity paywall = openPaywall();
            assertEquals("3 FREE trial days then $4.99/week", ((TextView) paywall.findViewById(R.id.tvTrialText)).getText().toString());
            paywall.findViewById(R.id.tvTrialText).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Neither box was touched, yet the stored sku is "purchase1", the weekly plan that the
            // trial line names. After the yearly box is checked, the next purchase stores
            // "purchase3".
            assertEquals("purchase1", PrefsHelper.getString(paywall, "subscription_sku"));

            paywall.findViewById(R.id.cbYearly).performClick();
            paywall.findViewById(R.id.tvTrialText).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("purchase3", PrefsHelper.getString(paywall, "subscription_sku"));
        } finally {
            TestBilling.pay(null);
        }
    }

    @Test
    public void restoreLeavesTheUserFree() {
        SubscriptionActivity paywall = openPaywall();
        // The flag is set to true first, so the false read at the end shows that restore cleared
        // it rather than that it was never set.
        PrefsHelper.putBoolean(paywall, "Is_Premium", true);
        ArrayList<View> restore = new ArrayList<>();
        // The restore control is found by its visible text, and the first match is clicked.
        paywall.getWindow().getDecorView().findViewsWithText(restore, "Restore purchases", View.FIND_VIEWS_WITH_TEXT);
        restore.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(latestDialogText().contains("Error finding subscription"));
        assertFalse(PrefsHelper.getBoolean(paywall, "Is_Premium"));
    }

    @Test
    public void anEventLoggedOnThePaywallReachesAttributionWithTheUsersId() {
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "emailId", "ann@mail.example");
        AppsFlyerLib attribution = AppsFlyerLib.getInstance();
        // Earlier tests leave their events in the list. The count taken here marks where this
        // test's events begin, so the open event is expected at that index and the annual click as
        // the last entry.
        int before = attribution.events.size();
        SubscriptionActivity paywall = openPaywall();
        paywall.findViewById(R.id.cbYearly).performClick();

        Map.Entry<String, Map<String, Object>> opened = attribution.events.get(before);
        assertEquals("subscription_page_open", opened.getKey());
        assertEquals("ann@mail.example", opened.getValue().get("userId"));
        Map.Entry<String, Map<String, Object>> yearly = attribution.events.get(attribution.events.size() - 1);
        assertEquals("subscription_clicked_annual", yearly.getKey());
        assertEquals("ann@mail.example", yearly.getValue().get("userId"));
    }
}
