/*
 * Tests of the Dashboard's album jobs: each one registers a fresh account through MediaApi, seeds
 * Room with its default albums, then builds the screens and taps their views. The checks read the
 * Room rows, the files on disk and what the server returns. Room calls go to one background thread
 * because Room refuses the main thread. await spins the main looper until a condition yields a
 * value, and screens started for a result are built and answered by hand. setUp clears the tables
 * before logging in, and tearDown sets billing back to unpaid and clears the WorkManager delegate.
 */
package com.bravelor.app.home;

import static com.bravelor.app.alreDex.CloudWorkersTest.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import app.api.MediaApi;
import app.base.BaseActivity;
import app.gallery.PathUtils;
import app.home.callbacks.AlbumListCallback;
import app.gallery.PrefsHelper;
import app.purchase.PurchaseManager;

import com.bravelor.app.R;
import com.bravelor.app.alreDex.CloudWorkersTest;
import com.bravelor.app.albumDetail.AlbumDetailsActivity;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.RegistrationBean;
import com.bravelor.app.data.beans.RespCreateAlbumBean;
import com.bravelor.app.splashnSecurity.SplashActivity;
import com.github.clans.fab.FloatingActionButton;
import com.revenuecat.purchases.TestBilling;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

/**
 * The album jobs from the Dashboard, for a user whom registration left logged in, against the replacement servers of
 * stubs/start-servers.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardAlbumsTest {
    /**
     * With one thread, Room work runs in the order it is submitted.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    /**
     * These calls go to the live backend and are made synchronously with execute().
     */
    private final MediaApi api = MediaApi.Companion.instance.getApi();
    private Context context;
    private BraveLorDatabase db;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // The cloud workers that the jobs enqueue wait for their constraints here; the cloud tests run them.
        CloudWorkersTest.workManagerOnOneThread(context);
        // The tables are emptied before logIn, so the grid holds only rows this test writes.
        db = BraveLorDatabase.Companion.getInstance(context);
        onWorker(() -> {
            db.clearAllTables();
            return null;
        });
        logIn();
    }

    @After
    public void tearDown() throws Exception {
        background.shutdown();
        // This sets billing back to unpaid, so a premium purchase in one test does not carry into
        // the next.
        payFor(null);
        WorkManagerImpl.setDelegate(null);
    }

    /** Billing's test hook: the stand-in answers that the user has paid for the entitlement (null: unpaid). */
    private void payFor(String entitlement) throws Exception {
        PurchaseManager.factory.getInstance(context);
        TestBilling.pay(entitlement);
    }

    /** Room refuses the main thread, where the test runs. */
    private <T> T onWorker(Callable<T> call) throws Exception {
        // get() blocks the test thread until the call ends. An exception thrown inside comes back
        // wrapped in an ExecutionException.
        return background.submit(call).get();
    }

    /** Runs the main looper (the coroutines' UI steps, the backend's replies) until value, on it, gives something. */
    private <T> T await(Callable<T> value) throws Exception {
        // There are 1000 rounds with a 10 ms sleep each, so about ten seconds plus idling before
        // it gives up. Because null means "not yet", conditions return true or null rather than
        // false.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = value.call();
            if (found != null) {
                return found;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** As RegisterActivity and DefaultAlbumsCreator leave a new account: token, id, e-mail and the two default albums. */
    private void logIn() throws Exception {
        // A random address means every run registers an account that the server does not hold yet.
        String email = UUID.randomUUID() + "@vault.test";
        RegistrationBean user = api.register(json(new JSONObject().put("name", "Tester").put("email", email))).execute().body();
        // commit() writes synchronously, so the token and id are stored before any screen reads
        // them.
        context.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE).edit().putString("device_token", user.getValue())
                .putString("id", user.getUserId()).putString("emailId", email).commit();
        onWorker(() -> {
            db.albumDao().insertAlbum(AlbumData.Companion.getNewAlbum(context, "Default Album", true, ""));
            db.albumDao().insertAlbum(AlbumData.Companion.getNewAlbum(context, "Card & Ids", true, ""));
            JSONArray albums = new JSONArray();
            for (AlbumData album : db.albumDao().getAlbums()) {
                albums.put(AlbumData.Companion.getAlbumJson(context, album));
            }
            RequestBody body = json(new JSONObject().put("albums", albums));
            // Each reply's id is passed to moveAlbumPhoto together with the identifier of the
            // album it belongs to.
            for (RespCreateAlbumBean saved : api.saveAlbums("Bearer " + user.getValue(), user.getUserId(), body).execute().body()) {
                db.albumDao().moveAlbumPhoto(saved.getId(), saved.getIdentifier());
            }
            return null;
        });
    }

    private DashboardActivity dashboard() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The adapter field is still null until the albums have loaded.
        await(() -> dashboard.albumAdapter);
        return dashboard;
    }

    /** The grid's cards, laid out. */
    private static List<View> cards(DashboardActivity dashboard) {
        RecyclerView folders = dashboard.findViewById(R.id.rvFolders);
        // Robolectric does not lay out views unasked. A 1000 by 10000 box with an unspecified
        // measure makes the RecyclerView attach a child for every card in these tests.
        folders.measure(0, 0);
        folders.layout(0, 0, 1000, 10000);
        List<View> cards = new ArrayList<>();
        // Only attached children are counted, so a card outside the laid-out box would be missing
        // from the list.
        for (int i = 0; i < folders.getChildCount(); i++) {
            cards.add(folders.getChildAt(i));
        }
        return cards;
    }

    /** The grid's cards as "name count". */
    private static List<String> grid(DashboardActivity dashboard) {
        List<String> cards = new ArrayList<>();
        for (View card : cards(dashboard)) {
            // The albumCount view's text comes first, so "Trips 2" means the albumCount view shows
            // the name and albumName the count.
            cards.add(((TextView) card.findViewById(R.id.albumCount)).getText() + " "
                    + ((TextView) card.findViewById(R.id.albumName)).getText());
        }
        return cards;
    }

    private static View card(DashboardActivity dashboard, String name) {
        for (View card : cards(dashboard)) {
            // The text must match exactly, the first matching card wins, and a missing name fails
            // with that name.
            if (name.equals(((TextView) card.findViewById(R.id.albumCount)).getText().toString())) {
                return card;
            }
        }
        throw new AssertionError(name);
    }

    /** Taps the FAB menu's button with that label. */
    private static void fab(DashboardActivity dashboard, String label) {
        ViewGroup menu = dashboard.findViewById(R.id.faMain);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // The menu's children include views that are not labelled buttons, so the type and
            // label are both checked.
            if (menu.getChildAt(i) instanceof FloatingActionButton && label.equals(((FloatingActionButton) menu.getChildAt(i)).getLabelText())) {
                menu.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(label);
    }

    /** Starts the screen that from asked for with a result launcher. */
    private static <T extends Activity> T startedForResult(Activity from, Class<T> screen) {
        // This call consumes the recorded request, so each later call reads the next activity
        // started for a result.
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), request.getComponent().getClassName());
        // Robolectric records the start but does not perform it, so the screen is built from the
        // same intent and gets its extras.
        return Robolectric.buildActivity(screen, request).setup().get();
    }

    /** Once the screen has finished, hands its result to the screen that started it. */
    private void returnResult(Activity from, Activity screen) throws Exception {
        // The result code and intent set before finish() are read only after the screen is
        // finishing. receiveResult then delivers them to the starting screen's result handling.
        await(() -> screen.isFinishing() ? true : null);
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The dialog on screen that holds the view. */
    private Dialog dialog(int viewId) throws Exception {
        return await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Searching from the newest keeps an older dialog that is still showing and holds the
            // same view id from winning.
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                    return shown.get(i);
                }
            }
            return null;
        });
    }

    private static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }

    private static void writePng(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 by 30 image makes a real PNG file. The quality value does not matter for
            // the lossless PNG format.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** An album of the user's with photos in the vault, saved on the server as the uploads leave it. */
    private AlbumData album(String name, int photos) throws Exception {
        AlbumData album = AlbumData.Companion.getNewAlbum(context, name, false, "");
        String userId = PrefsHelper.getString(context, "id");
        String bearer = "Bearer " + PrefsHelper.getString(context, "device_token");
        return onWorker(() -> {
            db.albumDao().insertAlbum(album);
            JSONArray medias = new JSONArray();
            for (int i = 0; i < photos; i++) {
                File file = new File(PathUtils.getMediaFolder(context) + PathUtils.newIdentifier() + ".png");
                writePng(file);
                MediaData media = MediaData.Companion.getNewMedia(file.getPath(), album.getIdentifier());
                db.mediaDao().insert(media);
                medias.put(MediaData.Companion.getMediaJson(context, media));
            }
            RequestBody body = json(new JSONObject().put("albums", new JSONArray().put(AlbumData.Companion.getAlbumJson(context, album))));
            // Only one album is sent, so the first reply element belongs to it.
            db.albumDao().moveAlbumPhoto(api.saveAlbums(bearer, userId, body).execute().body()[0].getId(), album.getIdentifier());
            api.saveMedia(bearer, userId, userId, json(new JSONObject().put("medias", medias))).execute();
            // The row is read again, so the returned object holds what moveAlbumPhoto stored.
            return db.albumDao().getAlbumByName(album.getIdentifier());
        });
    }

    private MediaData[] photos(AlbumData album) throws Exception {
        return onWorker(() -> db.mediaDao().getByAlbumId(album.getIdentifier()));
    }

    /** The identifiers of the albums that the server holds for the user. */
    private List<String> serverAlbums(Activity screen) throws Exception {
        BaseActivity user = (BaseActivity) screen;
        JSONObject body = new JSONObject().put("userId", user.getUserId());
        List<String> identifiers = new ArrayList<>();
        // The activity's header and id are used, so the query runs as whichever user is logged in
        // when it is called.
        for (AlbumData album : api.fetchAlbums(user.authorizationHeader(), user.getUserId(), json(body)).execute().body()) {
            identifiers.add(album.getIdentifier());
        }
        return identifiers;
    }

    /** How many media records of the album the server holds. */
    private int serverMediaCount(Activity screen, String albumId) throws Exception {
        BaseActivity user = (BaseActivity) screen;
        // Only page 1 with 100 records per page is read, so any records beyond 100 would not be
        // counted.
        JSONObject body = new JSONObject().put("userId", user.getUserId()).put("albumId", albumId).put("page", 1).put("per", 100);
        return api.fetchMedia(user.authorizationHeader(), user.getUserId(), json(body)).execute().body().getData().size();
    }

    /** The options icon of the album's card: the edit screen. */
    private static EditAlbumActivity edit(DashboardActivity dashboard, String name) {
        card(dashboard, name).findViewById(R.id.ivOptions).performClick();
        return startedForResult(dashboard, EditAlbumActivity.class);
    }

    @Test
    public void gridListsGalleryDefaultAlbumThenTheRestWithCounts() throws Exception {
        AlbumData trips = album("Trips", 2);
        ActivityController<DashboardActivity> screen = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = screen.get();
        await(() -> dashboard.albumAdapter);
        // Gallery comes first, then the two default albums, then the user's own. Only Trips has
        // photos, its two.
        assertEquals(List.of("Gallery 0", "Default Album 0", "Card & Ids 0", "Trips 2"), grid(dashboard));
        // No cover exists yet, so the card's image stays invisible while taking its space.
        assertEquals(View.INVISIBLE, card(dashboard, "Trips").findViewById(R.id.ivAlbumImage).getVisibility());

        // A download gives the album its cover and tells the Dashboard, which shows that card again.
        File cover = new File(PathUtils.getMediaFolder(context) + "cover.png");
        writePng(cover);
        onWorker(() -> {
            // The cover's path is written into the Trips row before the broadcast, so the
            // refreshed card finds it.
            db.albumDao().addAlbum("cover", cover.getPath(), "", trips.getIdentifier());
            return null;
        });
        context.sendBroadcast(new Intent("com.bravelor.app.mediaupdated").putExtra("albumId", trips.getIdentifier()));
        await(() -> card(dashboard, "Trips").findViewById(R.id.ivAlbumImage).getVisibility() == View.VISIBLE ? true : null);
        assertEquals("Trips 2", grid(dashboard).get(3));

        // Its receiver goes with the Dashboard.
        screen.destroy();
        // Once the screen is destroyed, nothing is registered for the broadcast any more.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("com.bravelor.app.mediaupdated")));
    }

    @Test
    public void anErrorPageInsteadOfTheServersReasonShowsTheServerError() throws Exception {
        DashboardActivity dashboard = dashboard();
        // The callback is called directly with a 502 HTML body. There is no JSON reason to read,
        // so the dialog shows the generic server_error text.
        new AlbumListCallback(dashboard).onResponse(null, Response.error(502, ResponseBody.create("<html>Bad Gateway</html>", MediaType.parse("text/html"))));
        assertEquals(dashboard.getString(R.string.server_error), ((TextView) dialog(R.id.tvMessage).findViewById(R.id.tvMessage)).getText().toString());
    }

    @Test
    public void createsAnAlbumWithACoverOnTheServerAndInTheGrid() throws Exception {
        DashboardActivity dashboard = dashboard();
        fab(dashboard, "New album");
        CreateAlbumActivity create = startedForResult(dashboard, CreateAlbumActivity.class);
        EditText name = create.findViewById(R.id.etName);
        View button = create.findViewById(R.id.btnCreate);
        // A two-letter name keeps Create disabled and an eight-letter one enables it, so the
        // minimum length lies between three and eight characters.
        name.setText("Ho");
        assertFalse(button.isEnabled());
        name.setText("Holidays");
        assertTrue(button.isEnabled());

        // The cover, as the picker hands it back.
        File picked = new File(context.getCacheDir(), "beach.png");
        writePng(picked);
        // This calls the click handler without a view, and it opens the picker that the next lines
        // answer.
        create.selectCoverImage(null);
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        button.performClick();
        returnResult(dashboard, create);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // A non-empty server id shows that the save reached the server and its reply was stored.
        AlbumData album = await(() -> {
            for (AlbumData row : onWorker(() -> db.albumDao().getAlbums())) {
                if (row.getName().equals("Holidays") && !row.getIdServer().isEmpty()) {
                    return row;
                }
            }
            return null;
        });
        assertTrue(new File(album.getOffline_thumb_path()).isFile());
        // The cover is stored as a media row whose file is the album's thumbnail.
        assertEquals(album.getOffline_thumb_path(), onWorker(() -> db.mediaDao().getByIdentifier(album.getCoverItemName())).getOfflinePath());
        // The cover's upload is queued (the cloud tests run it).
        await(() -> WorkManager.getInstance(context).getWorkInfosByTag(album.getCoverItemName()).get().isEmpty() ? null : true);
        assertTrue(serverAlbums(dashboard).contains(album.getIdentifier()));
        // The grid is fetched again, and a free user is offered the subscription.
        await(() -> grid(dashboard).contains("Holidays 1") ? true : null);
        // The subscription screen is started with a plain start, not for a result.
        assertEquals(SubscriptionActivity.class.getName(), await(() -> shadowOf(dashboard).getNextStartedActivity()).getComponent().getClassName());
    }

    @Test
    public void renamesAnAlbum() throws Exception {
        AlbumData trips = album("Trips", 0);
        DashboardActivity dashboard = dashboard();
        EditAlbumActivity edit = edit(dashboard, "Trips");
        edit.findViewById(R.id.rlEditName).performClick();
        Dialog rename = dialog(R.id.tvRename);
        type(rename, R.id.etName, "Journeys");
        rename.findViewById(R.id.tvRename).performClick();
        TextView shown = edit.findViewById(R.id.tvAlbumName);
        await(() -> shown.getText().toString().equals("Journeys") ? true : null);
        assertEquals("Journeys", onWorker(() -> db.albumDao().getAlbumByName(trips.getIdentifier())).getName());
        // Renaming leaves the edit screen open, so it is finished here, and returnResult can then
        // deliver its result.
        edit.finish();
        returnResult(dashboard, edit);
        await(() -> grid(dashboard).contains("Journeys 0") ? true : null);
    }

    @Test
    public void passwordIsForPremiumUsersAndAskedForOnOpening() throws Exception {
        AlbumData trips = album("Trips", 0);
        DashboardActivity dashboard = dashboard();
        EditAlbumActivity edit = edit(dashboard, "Trips");
        edit.findViewById(R.id.rlSetPassword).performClick();
        Intent paywall = shadowOf(edit).getNextStartedActivity();
        assertEquals(PreSubscriptionActivity.class.getName(), paywall.getComponent().getClassName());
        assertEquals(5, paywall.getIntExtra("Data", 0));

        // The user subscribes: billing answers paid, and the subscription screen records it.
        payFor(context.getString(R.string.ent_key_rcat));
        // The subscription screen reads the paid answer and stores Is_Premium, and the wait below
        // ends on that flag.
        Robolectric.buildActivity(SubscriptionActivity.class).setup();
        await(() -> PrefsHelper.getBoolean(context, "Is_Premium") ? true : null);

        // Now that the user is premium, the same row opens the new-password dialog instead of the
        // paywall.
        edit.findViewById(R.id.rlSetPassword).performClick();
        newPassword("4321", "the year");
        returnResult(dashboard, edit);
        // T2 holds the password and hint as JSON, checked here character for character.
        assertEquals("{\"password\":\"4321\",\"hint\":\"the year\"}", await(() -> password(dashboard, trips, "4321")));

        // Opening the album asks for it.
        card(dashboard, "Trips").performClick();
        unlock("4321");
        // After a correct password, opening the card starts the album's details screen for a
        // result.
        assertEquals(AlbumDetailsActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // So do its options, where it is changed (the old one first), and then removed.
        card(dashboard, "Trips").findViewById(R.id.ivOptions).performClick();
        unlock("4321");
        edit = startedForResult(dashboard, EditAlbumActivity.class);
        edit.findViewById(R.id.rlChangePassword).performClick();
        // Changing the password asks for the old one before the new-password dialog.
        unlock("4321");
        newPassword("9876", "a phone");
        returnResult(dashboard, edit);
        await(() -> password(dashboard, trips, "9876"));
        card(dashboard, "Trips").findViewById(R.id.ivOptions).performClick();
        unlock("9876");
        edit = startedForResult(dashboard, EditAlbumActivity.class);
        edit.findViewById(R.id.rlRemovePassword).performClick();
        unlock("9876");
        // Removing the password leaves T2 empty, after which the edit screen offers Set password
        // again.
        await(() -> onWorker(() -> db.albumDao().getAlbumByName(trips.getIdentifier())).getT2().isEmpty() ? true : null);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rlSetPassword).getVisibility());
    }

    /** Fills in NewPasswordDialog and then the hint. */
    private void newPassword(String password, String hint) throws Exception {
        Dialog dialog = dialog(R.id.etVerifyPassword);
        type(dialog, R.id.etPassword, password);
        type(dialog, R.id.etVerifyPassword, password);
        dialog.findViewById(R.id.tvSubmit).performClick();
        // The password is saved at once, and again with the hint: a user types the hint after the first save.
        await(() -> Arrays.stream(onWorker(() -> db.albumDao().getAlbums())).anyMatch(album -> album.getT2() != null && album.getT2().contains(password)) ? true : null);
        Dialog hintDialog = dialog(R.id.etHint);
        type(hintDialog, R.id.etHint, hint);
        hintDialog.findViewById(R.id.tvSubmit).performClick();
    }

    /** Answers the password prompt. */
    private void unlock(String password) throws Exception {
        Dialog ask = dialog(R.id.tvHint);
        type(ask, R.id.etPassword, password);
        ask.findViewById(R.id.tvSubmit).performClick();
    }

    /** The album's stored password (T2) once both its row and the Dashboard's grid hold part of it. */
    private String password(DashboardActivity dashboard, AlbumData album, String part) throws Exception {
        // The row is read again on each pass, and T2 is returned only when the grid's copy also
        // holds the text, which shows the Dashboard has reloaded.
        for (AlbumData listed : dashboard.albumAdapter.albumList) {
            String t2 = onWorker(() -> db.albumDao().getAlbumByName(album.getIdentifier())).getT2();
            if (album.getIdentifier().equals(listed.getIdentifier()) && listed.getT2() != null && listed.getT2().contains(part) && t2.contains(part)) {
                return t2;
            }
        }
        return null;
    }

    @Test
    public void changesTheCoverToAPhotoOfTheAlbum() throws Exception {
        AlbumData trips = album("Trips", 2);
        // The wait below ends only if the second cell tapped in the picker is this photo.
        MediaData chosen = photos(trips)[1];
        DashboardActivity dashboard = dashboard();
        EditAlbumActivity edit = edit(dashboard, "Trips");
        ((View) edit.findViewById(R.id.ivCoverImage).getParent()).performClick();
        CoverImageSelectionActivity covers = startedForResult(edit, CoverImageSelectionActivity.class);
        RecyclerView grid = covers.findViewById(R.id.rvMedia);
        // The cells load asynchronously, so the test waits for both photos before laying out and
        // tapping.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2 ? true : null);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 10000);
        grid.getChildAt(1).performClick();
        // The choice is confirmed in a yes dialog before the picker returns its result.
        dialog(R.id.tvYes).findViewById(R.id.tvYes).performClick();
        returnResult(edit, covers);
        AlbumData album = await(() -> {
            AlbumData row = onWorker(() -> db.albumDao().getAlbumByName(trips.getIdentifier()));
            return chosen.getIdentifier().equals(row.getCoverItemName()) ? row : null;
        });
        // Choosing a photo as cover makes that photo's file the album's thumbnail.
        assertEquals(chosen.getOfflinePath(), album.getOffline_thumb_path());
        edit.finish();
        returnResult(dashboard, edit);
        await(() -> card(dashboard, "Trips").findViewById(R.id.ivAlbumImage).getVisibility() == View.VISIBLE ? true : null);
    }

    @Test
    public void deletesTheAlbumWithItsFilesAndServerRecords() throws Exception {
        AlbumData trips = album("Trips", 2);
        MediaData[] photos = photos(trips);
        DashboardActivity dashboard = dashboard();
        EditAlbumActivity edit = edit(dashboard, "Trips");
        edit.findViewById(R.id.rlDelete).performClick();
        // Deletion happens only after the confirmation dialog's OK.
        dialog(R.id.tvOk).findViewById(R.id.tvOk).performClick();
        returnResult(dashboard, edit);
        assertNull(onWorker(() -> db.albumDao().getAlbumByName(trips.getIdentifier())));
        for (MediaData photo : photos) {
            assertFalse(new File(photo.getOfflinePath()).exists());
        }
        // The cast unboxes the Integer from the Callable, so the int assertion is used instead of
        // the Object one.
        assertEquals(0, (int) onWorker(() -> db.mediaDao().getByAlbumId(trips.getIdentifier()).length));
        assertFalse(serverAlbums(dashboard).contains(trips.getIdentifier()));
        // The server's media records are awaited rather than read once, since they may be removed
        // after the screen returns.
        await(() -> serverMediaCount(dashboard, trips.getIdentifier()) == 0 ? true : null);
        await(() -> grid(dashboard).equals(List.of("Gallery 0", "Default Album 0", "Card & Ids 0")) ? true : null);
    }

    @Test
    public void sharedLinkBringsTheAlbumToASecondAccount() throws Exception {
        AlbumData trips = album("Trips", 2);
        DashboardActivity sender = dashboard();
        EditAlbumActivity edit = edit(sender, "Trips");
        edit.findViewById(R.id.rlShare).performClick();
        Intent chooser = await(() -> shadowOf(edit).getNextStartedActivity());
        // The share goes out through a chooser that wraps the send intent, and the link is in its
        // text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String link = send.getStringExtra(Intent.EXTRA_TEXT);

        // Someone else, with an account of their own, opens the app with the link.
        onWorker(() -> {
            // Clearing the rows and registering again leaves the device with a different account,
            // while the server still holds the sender's album.
            db.clearAllTables();
            return null;
        });
        logIn();
        // The VIEW intent carrying the link is handed to the splash screen, which stores it under
        // shared_ablum, the key as the app spells it.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        await(() -> PrefsHelper.getString(context, "shared_ablum").isEmpty() ? null : true);
        DashboardActivity receiver = dashboard();
        // With a shared link stored, the Dashboard asks whether to add the album, and the test
        // answers yes.
        dialog(R.id.tvYes).findViewById(R.id.tvYes).performClick();
        AlbumData received = await(() -> {
            for (AlbumData album : onWorker(() -> db.albumDao().getAlbums())) {
                // The copy gets its own identifier, and T3 keeps the sender's identifier, which is
                // how the copy is found.
                if (trips.getIdentifier().equals(album.getT3())) {
                    return album;
                }
            }
            return null;
        });
        assertEquals("Trips", received.getName());
        assertFalse(received.getIdServer().isEmpty());
        assertTrue(serverAlbums(receiver).contains(received.getIdentifier()));
        // Their download is queued (the cloud tests run it), after their rows are written.
        await(() -> WorkManager.getInstance(context).getWorkInfosByTag("main").get().isEmpty() ? null : true);
        MediaData[] rows = photos(received);
        assertEquals(2, rows.length);
        for (MediaData row : rows) {
            // Each copied media row records in T4 the sender's album id.
            assertEquals(trips.getIdentifier(), new JSONObject(row.getT4()).getString("albumId"));
        }
        // The stored link is cleared once the album has been brought in.
        assertEquals("", PrefsHelper.getString(context, "shared_ablum"));
    }
}
