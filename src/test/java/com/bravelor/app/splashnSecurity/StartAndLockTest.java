/*
 * Drives start-up and lock screens one at a time, because Robolectric starts no activity by
 * itself. start builds a screen from an intent, next finds the intent a screen launched, and
 * receiveResult hands a result back to the screen that asked for it. Delays run on looper time
 * through idleFor. Steps that wait on the backend or the database use waitFor, which idles the
 * looper and polls for up to 20 seconds. returningUser stores an account with PIN 1234 before the
 * splash is built, and lock then waits out the splash delay and opens the lock screen.
 */
package com.bravelor.app.splashnSecurity;

import static app.api.MediaApiTest.loginCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.api.MediaApi;
import app.dialogs.MessageDialog;
import app.gallery.PathUtils;
import app.gallery.PrefsHelper;
import app.vault.StorageUtils;

import com.bravelor.app.R;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.BreakInData;
import com.bravelor.app.home.DashboardActivity;
import com.bravelor.app.home.SubscriptionActivity;
import com.bravelor.app.onboarding.OnboardingActivity;
import com.bravelor.app.velrolio.FakeDashboardActivity;
import com.bravelor.app.velrolio.SetFakePassCodeActivity;
import com.revenuecat.purchases.TestBilling;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Start and lock, from the launcher, against the backend replacement of stubs/start-servers.sh: the first run
 * through onboarding and registration, the login by e-mailed code, setting a PIN or a pattern, and the lock with
 * the right, the fake and a wrong PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLockTest {
    /**
     * One thread serves every inBackground call in all tests, so queries run one at a time, in the
     * order they are submitted.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    @Test
    public void firstRunGoesThroughOnboardingAndRegistrationToAPinAndTheDashboard() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash waits for its delay on the main looper, so that delay must pass before its
        // start button is clicked.
        idleFor(SplashActivity.SPLASH_DELAY);
        splash.findViewById(R.id.btnStartApp).performClick();
        OnboardingActivity onboarding = start(OnboardingActivity.class, next(splash, OnboardingActivity.class));
        ViewPager2 pager = onboarding.findViewById(R.id.viewPager);
        // Four Next clicks move the pager from page 0 to page 4, the page that holds Continue.
        // Each click is followed by a second of looper time so the page change can settle.
        for (int page = 0; page < 4; page++) {
            currentPage(onboarding, pager).findViewById(R.id.btnNext).performClick();
            idleFor(1000);
        }
        assertEquals(4, pager.getCurrentItem());
        currentPage(onboarding, pager).findViewById(R.id.btnContinue).performClick();
        SubscriptionActivity paywall = start(SubscriptionActivity.class, next(onboarding, SubscriptionActivity.class));
        // Five seconds of looper time pass on the paywall before back is pressed, and back leads
        // to registration.
        idleFor(5000);
        paywall.onBackPressed();
        RegisterActivity register = start(RegisterActivity.class, next(paywall, RegisterActivity.class));

        // A random address lets each run register a new account on the backend.
        String email = "new-" + UUID.randomUUID() + "@example.com";
        ((EditText) register.findViewById(R.id.etName)).setText("Ann");
        ((EditText) register.findViewById(R.id.etEmail)).setText(email);
        register.findViewById(R.id.btnRegister).performClick();
        Intent setPasscode = next(register, SetPassCodeActivity.class);
        // Registration creates the albums in the background. The wait ends once the local table
        // holds exactly two albums and each of them has a server id, that is, once both were
        // created on the backend.
        waitFor(() -> {
            AlbumData[] albums = inBackground(() -> register.getDatabase().albumDao().getAlbums());
            return albums.length == 2 && Arrays.stream(albums).noneMatch(album -> album.getIdServer().isEmpty());
        });

        String[] local = Arrays.stream(inBackground(() -> register.getDatabase().albumDao().getAlbums())).map(AlbumData::getName).sorted().toArray(String[]::new);
        assertEquals("[Card & Ids, Default Album]", Arrays.toString(local));
        // The backend is asked for the same user's albums, using the register screen's
        // authorization header and user id.
        AlbumData[] remote = MediaApi.Companion.instance.getApi().fetchAlbums(register.authorizationHeader(), register.getUserId(),
                RequestBody.Companion.create("{}", MediaType.Companion.parse("application/json"))).execute().body();
        assertEquals(2, remote.length);

        SetPassCodeActivity passcode = start(SetPassCodeActivity.class, setPasscode);
        // The first entry sets the code and the second confirms it. What gets stored is the
        // HashData value, not the digits.
        enterCode(passcode, "1234");
        enterCode(passcode, "1234");
        passcode.findViewById(R.id.btnSetPasscode).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(passcode).getResultCode());
        assertEquals(StorageUtils.HashData("1234"), PrefsHelper.getString(passcode, "app_pin"));
        assertEquals("pin_mode", PrefsHelper.getString(passcode, "security_mode"));

        // Handing back the OK result for the passcode screen makes the register screen go on to
        // the dashboard.
        shadowOf(register).receiveResult(setPasscode, Activity.RESULT_OK, null);
        next(register, DashboardActivity.class);
    }

    @Test
    public void loginByTheEmailedCodeAndAWrongCodeShowsTheServersReason() throws Exception {
        // With onboarding marked done, the splash goes straight to registration.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "IS_ONBOARDING_DONE", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(SplashActivity.SPLASH_DELAY);
        RegisterActivity register = start(RegisterActivity.class, next(splash, RegisterActivity.class));
        register.findViewById(R.id.tvLogin).performClick();
        String email = "login-" + UUID.randomUUID() + "@example.com";
        ((EditText) register.findViewById(R.id.etEmail)).setText(email);
        register.findViewById(R.id.btnLogin).performClick();
        VerifyCodeActivity verify = start(VerifyCodeActivity.class, next(register, VerifyCodeActivity.class));
        assertEquals("Check " + email + " for an access code.", ((TextView) verify.findViewById(R.id.tvTitle)).getText().toString());

        // The wrong code is 000000, unless that happens to be the real one, in which case it is
        // 111111. Either way the entry is wrong.
        enterCode(verify, "000000".equals(loginCode(email)) ? "111111" : "000000");
        // Returning null keeps waitFor polling until the latest dialog is a MessageDialog.
        Dialog refused = waitFor(() -> ShadowDialog.getLatestDialog() instanceof MessageDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Invalid access code, please check it and try again",
                ((TextView) refused.findViewById(R.id.tvMessage)).getText().toString());
        refused.dismiss();

        // The right code stores a user id and asks for a passcode. Once the OK result is handed
        // back, the next screen is the paywall.
        enterCode(verify, loginCode(email));
        Intent setPasscode = next(verify, SetPassCodeActivity.class);
        assertFalse(PrefsHelper.getString(verify, "id").isEmpty());
        shadowOf(verify).receiveResult(setPasscode, Activity.RESULT_OK, null);
        next(verify, SubscriptionActivity.class);
    }

    @Test
    public void aPatternInsteadOfAPin() {
        SetPassCodeActivity passcode = Robolectric.buildActivity(SetPassCodeActivity.class).setup().get();
        // The switch changes to pattern entry, and 100 ms of looper time lets the pattern view
        // take over.
        passcode.findViewById(R.id.swStyle).performClick();
        idleFor(100);
        View pattern = passcode.findViewById(R.id.pvMain);
        // The same four dots are drawn twice, once to set and once to confirm. The expected hash
        // is built from the dot indexes as chars.
        draw(pattern, 0, 1, 2, 5);
        draw(pattern, 0, 1, 2, 5);
        passcode.findViewById(R.id.btnSetPasscode).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(passcode).getResultCode());
        assertEquals("pattern_mode", PrefsHelper.getString(passcode, "security_mode"));
        assertEquals(StorageUtils.hashPattern(new char[] {0, 1, 2, 5}), PrefsHelper.getString(passcode, "app_pin"));
    }

    @Test
    public void aSecondPinThatDiffersIsRefusedAndTheUserStartsOver() {
        SetPassCodeActivity passcode = Robolectric.buildActivity(SetPassCodeActivity.class).setup().get();
        // The second code differs, so the screen stays open and nothing is stored. The next two
        // entries start over, and a matching pair brings the button back.
        enterCode(passcode, "1234");
        enterCode(passcode, "4321");
        passcode.findViewById(R.id.btnSetPasscode).performClick();
        assertFalse(passcode.isFinishing());
        assertEquals("", PrefsHelper.getString(passcode, "app_pin"));

        enterCode(passcode, "4321");
        enterCode(passcode, "4321");
        assertEquals(View.VISIBLE, passcode.findViewById(R.id.btnSetPasscode).getVisibility());
        passcode.findViewById(R.id.btnSetPasscode).performClick();
        assertEquals(StorageUtils.HashData("4321"), PrefsHelper.getString(passcode, "app_pin"));
    }

    @Test
    public void aSecondPatternThatDiffersIsRefusedAndTheUserStartsOver() {
        SetPassCodeActivity passcode = Robolectric.buildActivity(SetPassCodeActivity.class).setup().get();
        passcode.findViewById(R.id.swStyle).performClick();
        idleFor(100);
        View pattern = passcode.findViewById(R.id.pvMain);
        draw(pattern, 0, 1, 2, 5);
        // The first draw is 0-1-2-5 and the second is 0-4-8-7, so the pair is refused. The two
        // further draws of 0-4-8-7 set the pattern that the hash is checked against.
        draw(pattern, 0, 4, 8, 7);
        draw(pattern, 0, 4, 8, 7);
        draw(pattern, 0, 4, 8, 7);
        passcode.findViewById(R.id.btnSetPasscode).performClick();
        assertEquals(StorageUtils.hashPattern(new char[] {0, 4, 8, 7}), PrefsHelper.getString(passcode, "app_pin"));
    }

    @Test
    public void aFakePinLikeTheAppsPinIsRefused() {
        // The app PIN is 1234, and a fake PIN equal to it is refused: the screen stays open and
        // "fake_app_pin" stays empty.
        PrefsHelper.savePinSharedPrefs(RuntimeEnvironment.getApplication(), "app_pin", StorageUtils.HashData("1234"));
        SetFakePassCodeActivity fakePasscode = Robolectric.buildActivity(SetFakePassCodeActivity.class).setup().get();
        enterCode(fakePasscode, "1234");
        enterCode(fakePasscode, "1234");
        assertFalse(fakePasscode.isFinishing());
        assertEquals("", PrefsHelper.getString(fakePasscode, "fake_app_pin"));
    }

    @Test
    public void aFakePatternLeavesTheAppsLockAsItWas() {
        PrefsHelper.savePinSharedPrefs(RuntimeEnvironment.getApplication(), "app_pin", StorageUtils.HashData("1234"));
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "security_mode", "pin_mode");
        SetFakePassCodeActivity fakePasscode = Robolectric.buildActivity(SetFakePassCodeActivity.class).setup().get();
        fakePasscode.findViewById(R.id.swStyle).performClick();
        idleFor(100);
        View pattern = fakePasscode.findViewById(R.id.pvMain);
        // Setting a fake pattern writes only the fake mode key, and the real "security_mode" keeps
        // the value it had.
        draw(pattern, 0, 4, 8, 7);
        draw(pattern, 0, 4, 8, 7);
        assertEquals("pattern_mode", PrefsHelper.getString(fakePasscode, "fake_security_mode"));
        assertEquals("pin_mode", PrefsHelper.getString(fakePasscode, "security_mode"));
    }

    @Test
    public void aReturningUsersRightPinOpensTheVault() {
        SplashActivity splash = returningUser();
        VerifyPasscodeActivity lock = lock(splash);
        enterCode(lock, "1234");
        // The right PIN gives RESULT_OK. That result must be handed back to the splash by hand for
        // it to pick the next screen and finish.
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
        shadowOf(splash).receiveResult(lock.getIntent(), Activity.RESULT_OK, null);
        // A free user sees the subscription offer first.
        next(splash, SubscriptionActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theStoresAnswerAtEachLaunchDecidesPremium() {
        // Paid, with the flag never stored (a new install): the right PIN opens the vault.
        TestBilling.pay(RuntimeEnvironment.getApplication().getString(R.string.ent_key_rcat));
        SplashActivity splash = returningUser();
        VerifyPasscodeActivity lock = lock(splash);
        enterCode(lock, "1234");
        shadowOf(splash).receiveResult(lock.getIntent(), Activity.RESULT_OK, null);
        // With billing paid, the splash goes to the dashboard although "Is_Premium" was never
        // stored.
        next(splash, DashboardActivity.class);

        // The subscription ended: the next launch ends premium, and the paywall comes after the lock.
        TestBilling.pay(null);
        SplashActivity relaunch = Robolectric.buildActivity(SplashActivity.class).setup().get();
        VerifyPasscodeActivity relock = lock(relaunch);
        enterCode(relock, "1234");
        shadowOf(relaunch).receiveResult(relock.getIntent(), Activity.RESULT_OK, null);
        // After billing stops paying, the relaunch opens the paywall with "Data" true and stores
        // "Is_Premium" as false.
        assertTrue(next(relaunch, SubscriptionActivity.class).getBooleanExtra("Data", false));
        assertFalse(PrefsHelper.getBoolean(relaunch, "Is_Premium"));
    }

    @Test
    public void theFakePinOpensTheFakeDashboard() {
        SplashActivity splash = returningUser();
        PrefsHelper.savePinSharedPrefs(splash, "fake_app_pin", StorageUtils.HashData("5678"));
        PrefsHelper.putBoolean(splash, "velroLioEnabled", true);
        VerifyPasscodeActivity lock = lock(splash);
        enterCode(lock, "5678");
        // The fake PIN gives result code 1, not RESULT_OK, which is −1. With code 1 handed back,
        // the splash opens the fake dashboard.
        assertEquals(1, shadowOf(lock).getResultCode());
        shadowOf(splash).receiveResult(lock.getIntent(), 1, null);
        next(splash, FakeDashboardActivity.class);
    }

    @Test
    public void aWrongPinSavesABreakInPhoto() {
        // A front camera registered at index 0 lets the lock open it, and fireSurface starts its
        // preview.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        SplashActivity splash = returningUser();
        VerifyPasscodeActivity lock = lock(splash);
        fireSurface(lock);

        enterCode(lock, "9999");
        // The break-in row is written in the background, so the test polls until at least one row
        // exists. The row keeps the digits entered, and its image path names a file that exists.
        BreakInData[] rows = waitFor(() -> {
            BreakInData[] all = inBackground(() -> BraveLorDatabase.Companion.getInstance(lock).breakInDao().getAll());
            return all.length > 0 ? all : null;
        });
        assertEquals("9999", rows[0].getT1());
        assertTrue(Files.exists(Paths.get(rows[0].getImagePath())));
        // The lock closes with its error, and the splash opens it again showing it.
        waitFor(lock::isFinishing);
        // The canceled result is passed on with the lock's own result intent, which carries the
        // error. The splash then opens a new lock that shows error_pin_matching.
        shadowOf(splash).receiveResult(lock.getIntent(), Activity.RESULT_CANCELED, shadowOf(lock).getResultIntent());
        VerifyPasscodeActivity again = start(VerifyPasscodeActivity.class, next(splash, VerifyPasscodeActivity.class));
        assertEquals(again.getString(R.string.error_pin_matching), ((TextView) again.findViewById(R.id.tvError)).getText().toString());
    }

    @Test
    public void aWrongPinWhoseBreakInPhotoIsNotTakenStillShowsTheError() {
        // No front camera: the lock opens none, so no photo can be taken.
        VerifyPasscodeActivity lock = lock(returningUser());
        enterCode(lock, "9999");
        waitFor(lock::isFinishing);
        // Even without a photo, the lock finishes and its result intent carries the error text
        // under "Data".
        assertEquals("Pin match error", shadowOf(lock).getResultIntent().getStringExtra("Data"));
    }

    @Test
    public void aBreakInPhotoThatCannotBeWrittenIsNotRecordedAndTheLockStillShowsTheError() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // A file where the break-in folder goes, so the folder cannot be made.
        Files.createFile(Paths.get(PathUtils.INSTANCE.getFilesRoot(RuntimeEnvironment.getApplication()) + "breackIn"));
        VerifyPasscodeActivity lock = lock(returningUser());
        fireSurface(lock);
        enterCode(lock, "9999");
        waitFor(lock::isFinishing);
        assertEquals("Pin match error", shadowOf(lock).getResultIntent().getStringExtra("Data"));
        // When no photo could be written, no break-in row is stored.
        assertEquals(0, inBackground(() -> BraveLorDatabase.Companion.getInstance(lock).breakInDao().getAll()).length);
    }

    /** The lock's camera preview comes up, as the screen's surface is created and sized. */
    private static void fireSurface(VerifyPasscodeActivity lock) {
        // Every callback registered on the fake holder gets surfaceCreated. Then a size of 480 by
        // 640 is emitted with format 0, as the system would do once it has laid the surface out.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) shadowOf((SurfaceView) lock.findViewById(R.id.svMain))).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        holder.emitSurfaceChanged(0, 480, 640);
    }

    /** A user with an account and the PIN 1234, past onboarding. */
    private static SplashActivity returningUser() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.putBoolean(context, "IS_ONBOARDING_DONE", true);
        PrefsHelper.save(context, "id", "1");
        PrefsHelper.putBoolean(context, "set_passcode", true);
        PrefsHelper.saveValue(context, "security_mode", "pin_mode");
        PrefsHelper.savePinSharedPrefs(context, "app_pin", StorageUtils.HashData("1234"));
        // The preferences are written before the splash is built, so its setup reads them.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** The lock that the splash opens. */
    private static VerifyPasscodeActivity lock(SplashActivity splash) {
        idleFor(SplashActivity.SPLASH_DELAY);
        return start(VerifyPasscodeActivity.class, next(splash, VerifyPasscodeActivity.class));
    }

    /** The screen that the app started next of this class, passing over the others it started before. */
    private static Intent next(Activity from, Class<? extends Activity> screen) {
        return waitFor(() -> {
            // Drains the launched intents in order and skips those for other screens. Each one
            // read is consumed, so a later call sees only newer launches. Returning null makes
            // waitFor idle the looper and poll again.
            for (ShadowActivity.IntentForResult started; (started = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
                if (started.intent.getComponent().getClassName().equals(screen.getName())) {
                    return started.intent;
                }
            }
            return null;
        });
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // The activity is run through its whole setup with the launch intent, which is how its
        // extras reach it.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View currentPage(OnboardingActivity onboarding, ViewPager2 pager) {
        idleFor(100);
        // ViewPager2 tags each page fragment "f" plus its item id, which is the position when the
        // adapter does not override item ids. The 100 ms idle lets the current page's fragment be
        // attached first.
        return onboarding.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem()).requireView();
    }

    private static void enterCode(Activity screen, String code) {
        ((EditText) screen.findViewById(R.id.otpView)).setText(code);
        idleFor(100);
    }

    /** Draws a pattern through the given dots of the 3 x 3 grid. */
    private static void draw(View pattern, int... dots) {
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            // A dot index maps to column index % 3 and row index / 3, and the touch lands in the
            // middle of that cell. For example, dot 5 is column 2, row 1, so x = 2.5 × width / 3
            // and y = 1.5 × height / 3.
            float x = (dots[i] % 3 + 0.5f) * pattern.getWidth() / 3;
            float y = (dots[i] / 3 + 0.5f) * pattern.getHeight() / 3;
            // The first point is a DOWN and the rest are MOVEs, all with the same timestamp. The
            // closing UP is sent at 0, 0.
            pattern.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pattern.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** Room refuses the main thread, on which the test runs. */
    private static <T> T inBackground(Callable<T> query) {
        try {
            // get() blocks until the query ends. Any failure is rethrown as an AssertionError that
            // carries the cause, so the test fails.
            return BACKGROUND.submit(query).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the value is there (true or not null), for at most 20 seconds. */
    private static <T> T waitFor(java.util.function.Supplier<T> value) {
        // The 20 seconds are wall time, not looper time. Between checks the thread sleeps 50 ms,
        // so background threads can make progress.
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // Boolean.FALSE counts as not there yet, so a boolean condition keeps polling until it
            // turns true.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
