/*
 * Tests PreSubscriptionActivity, which picks its teaser from the int extra "Data" and charges
 * through TestBilling. TestBilling.pay decides whether a purchase is entitled, and the @After
 * resets it so a paid state does not carry into other tests.
 */
package com.bravelor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.gallery.PrefsHelper;

import com.appsflyer.AppsFlyerLib;
import com.bravelor.app.R;
import com.bravelor.app.breakins.BreakinActivity;
import com.revenuecat.purchases.TestBilling;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The feature paywall: one teaser layout per Data; a paid purchase unlocks the feature's screen. */
@RunWith(RobolectricTestRunner.class)
public class PreSubscriptionActivityTest {

    private static PreSubscriptionActivity openPaywall(int data) {
        // The teaser is chosen by the "Data" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreSubscriptionActivity.class).putExtra("Data", data);
        PreSubscriptionActivity paywall = Robolectric.buildActivity(PreSubscriptionActivity.class, intent).setup().get();
        // Idling runs work the activity posted during setup before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return paywall;
    }

    @After
    public void unpaid() throws Exception {
        // pay(null) returns billing to unpaid.
        TestBilling.pay(null);
    }

    @Test
    public void eachDataOpensItsLayout() {
        // Titles indexed by Data 0 to 6.
        String[] titles = {"Fake vault", "Break-in alerts", "Change app icon", "Flip to switch", "Hidden mode",
                "Album password", "More storage space"};
        for (int data = 0; data < titles.length; data++) {
            PreSubscriptionActivity paywall = openPaywall(data);
            assertEquals(titles[data], ((TextView) paywall.findViewById(R.id.tvTitle)).getText().toString());
            // Every teaser shows the same trial and price text.
            assertEquals("3 FREE trial days then $4.99/week", ((TextView) paywall.findViewById(R.id.tvTrialText)).getText().toString());
        }
    }

    @Test
    public void aPaidPurchaseSetsPremiumAndOpensTheUnlockedFeature() throws Exception {
        PreSubscriptionActivity paywall = openPaywall(1);
        assertFalse(PrefsHelper.getBoolean(paywall, "Is_Premium"));
        // Paying with the entitlement key from resources makes the purchase come back entitled.
        TestBilling.pay(paywall.getString(R.string.ent_key_rcat));

        // The trial text starts the purchase.
        paywall.findViewById(R.id.tvTrialText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefsHelper.getBoolean(paywall, "Is_Premium"));
        // The purchase is reported as an "af_purchase" event whose "af_revenue" is 4.99, the
        // weekly price shown.
        assertTrue(AppsFlyerLib.getInstance().events.stream().anyMatch(event -> event.getKey().equals("af_purchase")
                && Double.valueOf(4.99).equals(event.getValue().get("af_revenue"))));

        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals("Congratulations!! Your subscription is active now.",
                ((TextView) success.findViewById(R.id.tvMessage)).getText().toString());
        success.findViewById(R.id.tvOk).performClick();
        // Data 1 is break-in alerts, so OK opens BreakinActivity and finishes the paywall.
        assertEquals(BreakinActivity.class.getName(),
                shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());
        assertTrue(paywall.isFinishing());
    }
}
