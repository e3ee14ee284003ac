/*
 * Tests SettingsActivity and the screens it starts, for a logged-in user who has not paid. Each
 * test builds the next activity from the intent Settings started and feeds results back with
 * receiveResult, as the system would. The static helpers (loggedIn, onWorker, await, click,
 * layOut) are shared with SettingsPremiumJobsTest through static imports, so changes here affect
 * both classes.
 */
package com.bravelor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.PrefsHelper;
import app.vault.StorageUtils;

import com.bravelor.app.R;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.splashnSecurity.SetPassCodeActivity;
import com.bravelor.app.splashnSecurity.VerifyPasscodeActivity;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** The settings hub for a logged-in free user: storage meter, change passcode, biometrics and the premium gates. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * The Robolectric application, used for preferences, the database and system services.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        loggedIn(context);
    }

    /** What login and passcode setup leave behind: the account, onboarding done, and the PIN 2580. */
    static void loggedIn(Context context) {
        PrefsHelper.putString(context, "id", "user-1");
        PrefsHelper.putString(context, "device_token", "token-1");
        PrefsHelper.putString(context, "security_mode", "pin_mode");
        PrefsHelper.putBoolean(context, "IS_ONBOARDING_DONE", true);
        PrefsHelper.putBoolean(context, "set_passcode", true);
        // The PIN is stored hashed under "app_pin"; VerifyPasscodeActivity is expected to accept
        // "2580".
        PrefsHelper.savePinSharedPrefs(context, "app_pin", StorageUtils.hashPattern("2580".toCharArray()));
    }

    /**
     * A fresh thread per call; get() blocks until it ends and rethrows a failure wrapped in an
     * ExecutionException.
     */
    static <T> T onWorker(Callable<T> query) throws Exception {
        FutureTask<T> task = new FutureTask<>(query);
        new Thread(task).start();
        return task.get();
    }

    static void await(BooleanSupplier done) {
        // A ten-second deadline; each round idles the main looper and yields so worker threads can
        // make progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            // Fails with "timed out" once the deadline passes while the condition is still false.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first matching view is clicked; with no match, get(0) throws.
        found.get(0).performClick();
        // Idling runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layOut(View view) {
        // An exact 1000x4000 pass lays out enough rows for getChildAt to find the ones tests
        // click.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 4000);
    }

    @Test
    public void theStorageMeterCountsTheItemsOfTheLimit() throws Exception {
        onWorker(() -> {
            // Two vault items inserted on a worker thread before Settings opens.
            BraveLorDatabase.Companion.getInstance(context).mediaDao().insertAll(new MediaData[] {
                    MediaData.Companion.getNewMedia("/vault/a.jpg", "A"), MediaData.Companion.getNewMedia("/vault/b.jpg", "A")});
            return null;
        });

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The meter is filled asynchronously.
        await(() -> settings.getBinding().tvUsedItems.getText().toString().equals("2 Items"));
        assertEquals(PrefsHelper.getItemLimit(context) + " Items", settings.getBinding().tvTotalItems.getText().toString());
        // The percentage is used * 100 / limit in integer division: with a limit of 50, 2 items
        // give 4.
        assertEquals(2 * 100 / PrefsHelper.getItemLimit(context), settings.getBinding().progressStorage.getProgress());
    }

    @Test
    public void changingThePasscodeVerifiesTheOldOneFirst() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Changing the passcode first asks for the current one.
        click(settings, "Change passcode");
        Intent verify = shadowOf(settings).getNextStartedActivity();
        assertEquals(VerifyPasscodeActivity.class.getName(), verify.getComponent().getClassName());

        Activity lock = Robolectric.buildActivity(VerifyPasscodeActivity.class, verify).setup().get();
        ((EditText) lock.findViewById(R.id.otpView)).setText("2580");
        // Typing the full PIN completes the check with no button press.
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());

        // Feeding the OK result back makes Settings start SetPassCodeActivity tagged "settings".
        shadowOf(settings).receiveResult(verify, Activity.RESULT_OK, null);
        Intent set = shadowOf(settings).getNextStartedActivity();
        assertEquals("settings", set.getStringExtra("Data"));
        Activity setPasscode = Robolectric.buildActivity(SetPassCodeActivity.class, set).setup().get();
        ((EditText) setPasscode.findViewById(R.id.otpView)).setText("4826");
        ((EditText) setPasscode.findViewById(R.id.otpView)).setText("4826");
        // The two entries above are the new PIN and its confirmation; the button saves it.
        setPasscode.findViewById(R.id.btnSetPasscode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(setPasscode).getResultCode());
        // The new PIN is stored as HashData of "4826".
        assertEquals(StorageUtils.HashData("4826"), PrefsHelper.getString(context, "app_pin"));
    }

    @Test
    public void biometricsTurnOnAndOffOnlyWhenConfirmed() {
        // Bio_Available makes the biometric switch visible.
        PrefsHelper.putBoolean(context, "Bio_Available", true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View bioSwitch = settings.findViewById(R.id.swBiometric);
        assertEquals(View.VISIBLE, bioSwitch.getVisibility());

        // Each tap asks in a dialog; confirming turns biometrics on.
        bioSwitch.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrefsHelper.getBoolean(context, "bioEnabled"));

        bioSwitch.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining keeps both the stored flag and the switch on.
        assertTrue(PrefsHelper.getBoolean(context, "bioEnabled"));
        assertTrue(settings.getBinding().biometricSwitch.isChecked());

        bioSwitch.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PrefsHelper.getBoolean(context, "bioEnabled"));
    }

    @Test
    public void aFreeUserIsSentToPreSubscriptionByEachGate() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String[] gates = {"Fake account", "Break-in alerts", "Disguise mode"};
        // The Data codes these gates send: 0, 1 and 4, which are "Fake vault", "Break-in alerts"
        // and "Hidden mode" on the paywall.
        int[] data = {0, 1, 4};
        for (int i = 0; i < gates.length; i++) {
            click(settings, gates[i]);
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(PreSubscriptionActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(data[i], next.getIntExtra("Data", -1));
        }
        settings.findViewById(R.id.lpStorage).performClick();
        // The storage tile sends 6, "More storage space".
        assertEquals(6, shadowOf(settings).getNextStartedActivity().getIntExtra("Data", -1));
    }

    @Test
    public void changingTheIconEnablesItsAliasAndDisablesTheOthers() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, "Change app icon");
        ChangeIconsActivity icons = Robolectric.buildActivity(ChangeIconsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView aliases = icons.findViewById(R.id.rvAlias);
        // Laid out so the fourth alias row exists.
        layOut(aliases);
        aliases.getChildAt(3).performClick();
        // The chosen icon takes effect only after the dialog's yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        PackageManager packages = context.getPackageManager();
        // Aliases .alias0 to .alias7: only the chosen one is enabled.
        for (int i = 0; i < 8; i++) {
            int state = packages.getComponentEnabledSetting(new ComponentName(context, context.getPackageName() + ".alias" + i));
            assertEquals(i == 3 ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
        }
        // The chosen index is saved as "alias" in app_safePhoto.
        assertEquals(3, context.getSharedPreferences("app_safePhoto", 0).getInt("alias", 0));
    }

    @Test
    public void flippingThePhoneFaceDownOpensTheChosenKindOfApp() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(settings, "Flip to switch app");
        FlipSettingsActivity flip = Robolectric.buildActivity(FlipSettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The switch turns the flip feature on, and the fifth row picks the kind of app.
        flip.findViewById(R.id.swFlip).performClick();
        RecyclerView apps = flip.findViewById(R.id.rvFlipList);
        layOut(apps);
        apps.getChildAt(4).findViewById(R.id.rbFlipApp).performClick();

        // Robolectric's phone has no accelerometer when the app starts: give it one and start the app as such a phone does.
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ((Application) context).onCreate();
        // Gravity of -9.8 on the z axis reads as face down.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, -9.8f}).build());

        Intent next = shadowOf((Application) context).getNextStartedActivity();
        // The fifth option opens a maps app through an ACTION_MAIN intent in the APP_MAPS
        // category.
        assertEquals(Intent.ACTION_MAIN, next.getAction());
        assertTrue(next.hasCategory("android.intent.category.APP_MAPS"));
        // Staying face down opens nothing more.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0f, 0f, -9.8f}).build());
        assertNull(shadowOf((Application) context).getNextStartedActivity());
    }
}
