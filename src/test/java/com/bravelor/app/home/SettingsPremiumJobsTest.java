/*
 * Tests the premium screens reached from Settings after the user has paid. The @Before logs in
 * with SettingsJobsTest.loggedIn, makes TestBilling entitled, and walks through "Go premium" until
 * Is_Premium is stored; the @After resets billing. The tests then follow the break-in log, the
 * fake vault with its own PIN, albums and media, and the disguise shown at the splash. Each screen
 * is built from the intent the previous one started, and results are fed back with receiveResult.
 */
package com.bravelor.app.home;

import static com.bravelor.app.home.SettingsJobsTest.await;
import static com.bravelor.app.home.SettingsJobsTest.click;
import static com.bravelor.app.home.SettingsJobsTest.layOut;
import static com.bravelor.app.home.SettingsJobsTest.loggedIn;
import static com.bravelor.app.home.SettingsJobsTest.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DisguiseDialog;
import app.gallery.PrefsHelper;
import app.gallery2.GalleryItem;

import com.bravelor.app.R;
import com.bravelor.app.breakins.BreakinActivity;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.BreakInData;
import com.bravelor.app.data.beans.FakeAlbumData;
import com.bravelor.app.splashnSecurity.SplashActivity;
import com.bravelor.app.splashnSecurity.VerifyPasscodeActivity;
import com.bravelor.app.velrolio.CreateFakeAlbumActivity;
import com.bravelor.app.velrolio.FakeAlbumDetailsActivity;
import com.bravelor.app.velrolio.FakeDashboardActivity;
import com.bravelor.app.velrolio.SetFakePassCodeActivity;
import com.bravelor.app.velrolio.VelroLioSettingsActivity;
import com.github.clans.fab.FloatingActionButton;
import com.revenuecat.purchases.TestBilling;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The premium features reached from Settings once the user has paid (the billing stand-in set to paid). */
@RunWith(RobolectricTestRunner.class)
public class SettingsPremiumJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same database instance the screens use, so rows written here show up in their lists.
     */
    private final BraveLorDatabase db = BraveLorDatabase.Companion.getInstance(context);
    private SettingsActivity settings;

    /** A logged-in user buys premium: Settings' "Go premium" opens the paywall, which reads the paid entitlement. */
    @Before
    public void paidUser() {
        loggedIn(context);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Billing is made entitled before the paywall opens, so its check sees the payment.
        TestBilling.pay(context.getString(R.string.ent_key_rcat));
        click(settings, "Go premium");
        Robolectric.buildActivity(SubscriptionActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        // Is_Premium is written asynchronously once the entitlement is read.
        await(() -> PrefsHelper.getBoolean(context, "Is_Premium"));
    }

    @After
    public void unpaid() {
        // Billing returns to unpaid for other tests.
        TestBilling.pay(null);
    }

    @Test
    public void theBreakInLogListsOpensAndDeletesRows() throws Exception {
        onWorker(() -> {
            // One row with coordinates and one at 0,0, inserted on a worker thread.
            db.breakInDao().insert(new BreakInData(null, "/breackIn/1.jpg", 1000L, 52.5, 13.4, 8f, "1111", "", ""));
            db.breakInDao().insert(new BreakInData(null, "/breackIn/2.jpg", 2000L, 0.0, 0.0, 0f, "2222", "", ""));
            return null;
        });
        click(settings, "Break-in alerts");
        Intent next = shadowOf(settings).getNextStartedActivity();
        BreakinActivity breakins = Robolectric.buildActivity(BreakinActivity.class, next).setup().get();
        RecyclerView list = breakins.getBinding().list;
        // Waits until the adapter is set and both rows are laid out.
        await(() -> list.getAdapter() != null && list.getChildCount() == 2);

        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof app.dialogs.BreakInDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btLocation).performClick();
        // The dialog's location button opens a geo: URI.
        assertTrue(shadowOf(breakins).getNextStartedActivity().getData().toString().startsWith("geo:"));

        list.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        // The delete removes the row from the list and from the database.
        await(() -> list.getChildCount() == 1);
        assertEquals(1, (int) onWorker(() -> db.breakInDao().getAll().length));
    }

    private static void enterPin(Activity screen, String pin) {
        ((android.widget.EditText) screen.findViewById(R.id.otpView)).setText(pin);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFakePinOpensTheFakeVaultWithItsOwnAlbums() throws Exception {
        onWorker(() -> {
            // A real album; the fake dashboard lists only its own albums, so this one must not
            // appear.
            db.albumDao().insertAlbum(AlbumData.Companion.getNewAlbum(context, "Real secrets", true, ""));
            return null;
        });
        click(settings, "Fake account");
        VelroLioSettingsActivity fakeSettings = Robolectric.buildActivity(VelroLioSettingsActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Turning the fake vault on first asks for the real passcode.
        fakeSettings.findViewById(R.id.swFake).performClick();

        // The real passcode first, then the fake PIN twice.
        Intent verify = shadowOf(fakeSettings).getNextStartedActivity();
        Activity lock = Robolectric.buildActivity(VerifyPasscodeActivity.class, verify).setup().get();
        enterPin(lock, "2580");
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        shadowOf(fakeSettings).receiveResult(verify, Activity.RESULT_OK, null);
        Intent setFake = shadowOf(fakeSettings).getNextStartedActivity();
        Activity fakePin = Robolectric.buildActivity(SetFakePassCodeActivity.class, setFake).setup().get();
        // The fake PIN is entered twice, as entry and confirmation.
        enterPin(fakePin, "1357");
        enterPin(fakePin, "1357");
        assertEquals(Activity.RESULT_OK, shadowOf(fakePin).getResultCode());
        shadowOf(fakeSettings).receiveResult(setFake, Activity.RESULT_OK, null);
        assertTrue(PrefsHelper.getBoolean(context, "velroLioEnabled"));

        // Off, on again with the same fake PIN, then the fake PIN changed.
        fakeSettings.findViewById(R.id.swFake).performClick();
        // Turning it off clears the flag.
        assertFalse(PrefsHelper.getBoolean(context, "velroLioEnabled"));
        fakeSettings.findViewById(R.id.swFake).performClick();
        // Turning it on again reuses the saved fake PIN, with no new PIN screen.
        assertTrue(PrefsHelper.getBoolean(context, "velroLioEnabled"));
        fakeSettings.findViewById(R.id.tvChangePin).performClick();
        verify = shadowOf(fakeSettings).getNextStartedActivity();
        // For a PIN change the verification result is fed back directly.
        shadowOf(fakeSettings).receiveResult(verify, Activity.RESULT_OK, null);
        fakePin = Robolectric.buildActivity(SetFakePassCodeActivity.class, shadowOf(fakeSettings).getNextStartedActivity()).setup().get();
        enterPin(fakePin, "2468");
        enterPin(fakePin, "2468");
        assertEquals(Activity.RESULT_OK, shadowOf(fakePin).getResultCode());

        // At the next start the fake PIN opens the fake dashboard.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waiting out the splash delay makes the splash start the lock screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        Intent unlock = shadowOf(splash).getNextStartedActivity();
        lock = Robolectric.buildActivity(VerifyPasscodeActivity.class, unlock).setup().get();
        enterPin(lock, "2468");
        // The fake PIN returns result code 1, unlike RESULT_OK (-1) for the real PIN, and the
        // splash then opens the fake dashboard.
        assertEquals(1, shadowOf(lock).getResultCode());
        shadowOf(splash).receiveResult(unlock, 1, null);
        FakeDashboardActivity dashboard = Robolectric.buildActivity(FakeDashboardActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Only the fake vault's default album is listed; the real album is not.
        await(() -> dashboard.albumAdapter != null && dashboard.albumAdapter.getItemCount() == 1);

        click(dashboard, "New album");
        Intent create = shadowOf(dashboard).getNextStartedActivity();
        CreateFakeAlbumActivity createAlbum = Robolectric.buildActivity(CreateFakeAlbumActivity.class, create).setup().get();
        ((android.widget.EditText) createAlbum.findViewById(R.id.etName)).setText("Trips");
        createAlbum.findViewById(R.id.btnCreate).performClick();
        await(createAlbum::isFinishing);
        // The dashboard reloads its albums once it gets the created album's result.
        shadowOf(dashboard).receiveResult(create, Activity.RESULT_OK, null);
        await(() -> dashboard.albumAdapter.getItemCount() == 2);
        List<String> names = new ArrayList<>();
        for (FakeAlbumData album : dashboard.albums) {
            names.add(album.getName());
        }
        // The default album comes first, then the new one.
        assertEquals(List.of("Default Album", "Trips"), names);

        // A picture from the library goes into the new album.
        RecyclerView grid = dashboard.getBinding().foldersList;
        layOut(grid);
        // Child 1 is the "Trips" album.
        grid.getChildAt(1).performClick();
        FakeAlbumDetailsActivity details = Robolectric.buildActivity(FakeAlbumDetailsActivity.class,
                shadowOf(dashboard).getNextStartedActivity()).setup().get();
        assertEquals("Trips", details.getAlbum().getName());
        ViewGroup menu = details.findViewById(R.id.faMain);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            // The FAB menu entry labelled "Gallery" opens the picker.
            if (child instanceof FloatingActionButton && "Gallery".equals(((FloatingActionButton) child).getLabelText())) {
                child.performClick();
            }
        }
        Intent library = shadowOf(details).getNextStartedActivity();
        ArrayList<GalleryItem> picked = new ArrayList<>(List.of(new GalleryItem("/sdcard/DCIM/beach.jpg", "beach", 0, 7)));
        // The picked item is returned under "Data", as the picker returns it.
        shadowOf(details).receiveResult(library, Activity.RESULT_OK, new Intent().putExtra("Data", picked));
        await(() -> details.mediaList.size() == 1);
        // The picture is stored as one fake media row under the album's identifier.
        assertEquals(1, (int) onWorker(() -> db.fakeMediaDao().getByAlbumId(details.getAlbum().getIdentifier()).length));
    }

    @Test
    public void withTheDisguiseOnTheSplashShowsTheDisguiseDialog() {
        click(settings, "Disguise mode");
        DisguiseSettingActivity disguise = Robolectric.buildActivity(DisguiseSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Turning the disguise on shows a try-it dialog.
        disguise.findViewById(R.id.swDisguise).performClick();
        Dialog tryIt = ShadowDialog.getLatestDialog();
        tryIt.findViewById(R.id.tvMessage).performClick();
        tryIt.findViewById(R.id.tvMessage).performClick();
        tryIt.findViewById(R.id.tvOk).performClick();
        // After the taps on the message and OK, the disguise is stored as on.
        assertTrue(PrefsHelper.getBoolean(context, "disguiseEnabled"));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog shown = ShadowDialog.getLatestDialog();
        // At setup the splash shows the DisguiseDialog at once.
        assertTrue(shown instanceof DisguiseDialog && shown.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        // Even after the splash delay no activity is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
