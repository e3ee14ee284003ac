/*
 * Tests the offer notification that opening the paywall schedules. The test finds the alarm by its
 * request code and checks that it is set about a day ahead. It then fires the alarm and checks the
 * notification posted under the id the test reads it by. Next, billing is set to paid, the paywall
 * is opened again so premium is stored, and the same pending intent is sent again; nothing must be
 * posted. The @After method returns billing to unpaid for any later test.
 */
package com.bravelor.app.notifications;

import static com.revenuecat.purchases.TestBilling.pay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import app.gallery.PrefsHelper;

import com.bravelor.app.R;
import com.bravelor.app.home.SubscriptionActivity;
import com.bravelor.app.splashnSecurity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** A free user who saw the paywall gets the offer notification a day later; a premium user gets none. */
@RunWith(RobolectricTestRunner.class)
public class OfferNotificationTest {

    /**
     * Opens the screen without extras and idles the main looper, so that the alarm the paywall
     * scheduled is in place.
     */
    private static void openPaywall() {
        Robolectric.buildActivity(SubscriptionActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void unpaid() throws Exception {
        // Runs even when the test fails, so a paid answer set partway through does not reach other
        // tests.
        pay(null);
    }

    @Test
    public void theOfferIsPostedForAFreeUserAndNotForAPremiumOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        openPaywall();

        // The alarm is picked by the request code of its pending intent. get() fails the test if
        // no scheduled alarm has that code.
        ShadowAlarmManager.ScheduledAlarm offer = alarms.getScheduledAlarms().stream()
                .filter(alarm -> shadowOf(alarm.operation).getRequestCode() == 3565).findFirst().get();
        // The trigger time was computed when the alarm was scheduled. It passes only if at most
        // one minute of wall time has gone by since then: scheduled at T, the trigger is T + 86
        // 400 000, and T + 86 400 000 >= now + 86 400 000 − 60 000 holds while now − T <= 60 000.
        assertTrue(offer.getTriggerAtMs() >= System.currentTimeMillis() + AlarmManager.INTERVAL_DAY - 60_000);
        alarms.fireAlarm(offer);
        shadowOf(Looper.getMainLooper()).idle();

        Notification posted = shadowOf(notifications).getNotification(3564);
        assertEquals("Unlimited Access🎁🔓", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Default", posted.getChannelId());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clearing the first notification makes the zero count below depend only on the second
        // send.
        notifications.cancelAll();
        pay(app.getString(R.string.ent_key_rcat));
        // With billing paid, the paywall stores "Is_Premium" as true. Then the alarm's intent is
        // sent directly rather than through the alarm manager.
        openPaywall();
        assertTrue(PrefsHelper.getBoolean(app, "Is_Premium"));
        offer.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).size());
    }
}
