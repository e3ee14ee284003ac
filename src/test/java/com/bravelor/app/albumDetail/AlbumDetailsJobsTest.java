/*
 * Drives the album screen under Robolectric against the app's Room database and WorkManager, one
 * user-facing job per test. setUp registers a fresh user with the backend, saves its id and token
 * in the "app_safePhoto" preferences, installs a MediaStoreProvider as the device's MediaStore and
 * saves the two albums "Trips" and "Family". Each test stores vault items with stored(), opens the
 * screen with open(), taps its views and then polls with await() until database rows, files,
 * started intents or WorkManager tags show the outcome. Room calls go through onWorker's single
 * background thread while the test thread pumps the main looper. tearDown must cancel work and
 * detach tracker listeners before the next test's WorkManager is built.
 */
package com.bravelor.app.albumDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.widget.TextView;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.Trackers;

import app.api.MediaApi;
import app.gallery.PathUtils;
import app.gallery.PrefsHelper;

import com.bravelor.app.R;
import com.bravelor.app.alreDex.CloudWorkersTest;
import com.bravelor.app.Test.GalleryActivity;
import com.bravelor.app.data.BraveLorDatabase;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.RegistrationBean;
import com.bravelor.app.home.DeviceGalleryTest.MediaStoreProvider;
import com.bravelor.app.home.SubscriptionActivity;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The album screen's jobs (J13, J20-J27) for a registered user with two albums, as the dashboard opens it
 * (extra "Data" = the album). The uploads and cloud copies they enqueue wait for a network, which the tests
 * leave off (their workers are CloudWorkersTest's).
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumDetailsJobsTest {
    /**
     * One thread for every Room call the test makes, so database reads and writes run in the order
     * they are submitted; it is shut down in tearDown.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private Context context;
    private BraveLorDatabase db;
    /**
     * The album each test opens unless it names another.
     */
    private AlbumData album;
    /**
     * The second album: the target of moves and copies, and where the item-limit test puts the
     * items that count against the limit.
     */
    private AlbumData other;
    /** The phone's MediaStore, as the picker reads it, with the delete requests the system would confirm. */
    private MediaStoreProvider deviceMedia;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // This gives WorkManager its single task thread but sets no network, so requests that need
        // a connection stay enqueued and can be counted by tag.
        CloudWorkersTest.workManagerOnOneThread(context);
        // An empty JSON object is the registration body; the returned user's id and token are
        // stored under "id" and "device_token" below.
        RequestBody empty = RequestBody.Companion.create("{}", MediaType.Companion.parse("application/json"));
        RegistrationBean user = MediaApi.Companion.instance.getApi().register(empty).execute().body();
        context.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE).edit().putString("id", user.getUserId())
                .putString("device_token", user.getValue()).commit();
        // The database is a process-wide instance; its tables are cleared in the worker task
        // below, so rows from an earlier test do not reach this one.
        db = BraveLorDatabase.Companion.getInstance(context);
        // FileProvider keeps the folders it resolved, and each test has its own data folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so access must be opened and get(null) reads the
        // static value.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Registered under MediaStore.AUTHORITY, so inserts into the MediaStore URIs and the
        // screen's delete requests reach this provider, which records them in deleteRequests.
        deviceMedia = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        album = AlbumData.Companion.getNewAlbum(context, "Trips", false, "");
        other = AlbumData.Companion.getNewAlbum(context, "Family", false, "");
        // Clearing and saving in one task keeps them in order on the worker thread: the albums are
        // saved only after the tables are empty.
        onWorker(() -> {
            db.clearAllTables();
            db.albumDao().saveAlbums(new AlbumData[] {album, other});
            return null;
        });
    }

    @After
    public void tearDown() throws Exception {
        // WorkManager 2.7's constraint trackers serve every WorkManager of the process, and cancelled work that
        // waited for a network stays listed on them, with this test's context: the next test's would never run.
        WorkManager.getInstance(context).cancelAllWork().getResult().get();
        // Trackers.getInstance gives the process-wide trackers, the same ones that every
        // WorkManager of the process uses.
        Trackers trackers = Trackers.getInstance(context, null);
        Field listeners = ConstraintTracker.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        for (ConstraintTracker tracker : new ConstraintTracker[] {trackers.getBatteryNotLowTracker(), trackers.getNetworkStateTracker()}) {
            // The listener set is copied first because removeListener changes it while it would
            // otherwise be iterated.
            for (Object listener : new ArrayList<>((Set<?>) listeners.get(tracker))) {
                tracker.removeListener((ConstraintListener) listener);
            }
        }
        // With the delegate cleared, WorkManager.getInstance no longer returns this test's
        // instance; the next setUp installs its own.
        WorkManagerImpl.setDelegate(null);
        background.shutdown();
    }

    /** Room refuses the main thread, where the test runs. */
    private <T> T onWorker(Callable<T> call) throws Exception {
        // get() blocks the test thread until the call has run, and rethrows the call's exception
        // wrapped in an ExecutionException.
        return background.submit(call).get();
    }

    /** Runs the main looper (the coroutines post their UI work to it) until the condition holds. */
    private void await(Callable<Boolean> condition) throws Exception {
        // At most 1000 rounds of 10 ms sleep, about 10 seconds plus the time the looper takes,
        // before the test fails.
        for (int i = 0; i < 1000; i++) {
            // idle() runs every message already due on the main looper without advancing the
            // clock.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // The sleep leaves time for background threads to post new work to the looper before
            // the next check.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** A vault item of the album, its file in the vault's folder. */
    private MediaData stored(AlbumData owner, String extension) throws Exception {
        // A fresh identifier keeps the names of several items of one test apart; the extension
        // decides the tab the item shows in, as the two-tab test relies on.
        File file = new File(PathUtils.getStorageDir(context), PathUtils.newIdentifier() + "." + extension);
        // Three bytes: the move and copy tests check that copies are exactly 3 bytes long.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        MediaData media = MediaData.Companion.getNewMedia(file.getPath(), owner.getIdentifier());
        return onWorker(() -> {
            db.mediaDao().insert(media);
            return media;
        });
    }

    private AlbumDetailsActivity open(int items) throws Exception {
        return open(album, items);
    }

    private AlbumDetailsActivity open(AlbumData opened, int items) throws Exception {
        // getAlbumByName is called with the identifier; the extra then carries the album row as
        // the database holds it, not the object built in setUp.
        AlbumData row = onWorker(() -> db.albumDao().getAlbumByName(opened.getIdentifier()));
        Intent intent = new Intent(context, AlbumDetailsActivity.class).putExtra("Data", row);
        AlbumDetailsActivity activity = Robolectric.buildActivity(AlbumDetailsActivity.class, intent).setup().get();
        // The count covers both tabs, media and documents; for open(0) the wait ends once the
        // adapter is set.
        await(() -> activity.mediaItems.size() + activity.docItems.size() == items && activity.albumAdapter != null);
        return activity;
    }

    /** The add menu's button of that label. */
    private static View fab(AlbumDetailsActivity activity, String label) {
        FloatingActionMenu menu = activity.getBinding().fabMenu;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            // Only FloatingActionButtons are compared, by exact label text; the menu's other
            // children are skipped.
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                return child;
            }
        }
        throw new AssertionError(label);
    }

    private Intent awaitStarted(AlbumDetailsActivity activity) throws Exception {
        // peek leaves the intent in place, so the get below takes this same intent and the next
        // call sees the one started after it.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** Plays the camera app: it writes the picture into the file that EXTRA_OUTPUT names and answers RESULT_OK. */
    private MediaData capture(AlbumDetailsActivity activity, Bitmap picture) throws Exception {
        Intent camera = awaitStarted(activity);
        // The camera writes wherever EXTRA_OUTPUT points; the content resolver opens that URI
        // through the app's provider.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        try (OutputStream out = context.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The vault file behind the URI, found by the URI's last segment as file name in the
        // storage folder.
        String path = new File(PathUtils.getStorageDir(context), output.getLastPathSegment()).getPath();
        // A recording's first frame, as the retriever reads it from the video file.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        ShadowMediaMetadataRetriever.addFrame(path, 0, picture);
        // A null data intent, as the picture is already in the output file.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // The identifier is the last segment up to its first dot, for example "abc.png" gives
        // "abc"; the row is looked up under it.
        String identifier = output.getLastPathSegment().replaceAll("\\..*", "");
        // A one-element array, because the lambda below cannot assign a local variable.
        MediaData[] row = new MediaData[1];
        // The inner onWorker runs the lookup on the database thread; the loop ends when the row
        // exists.
        await(() -> (row[0] = onWorker(() -> db.mediaDao().getByIdentifier(identifier))) != null);
        return row[0];
    }

    @Test
    public void aPhotoAndAVideoTakenWithTheCameraGoIntoTheAlbumWithThumbnails() throws Exception {
        // Granted ahead, so the screen's permission checks pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "camera.Capture";
        // Without a resolvable activity the package manager finds nothing for
        // ACTION_IMAGE_CAPTURE.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        AlbumDetailsActivity activity = open(0);
        // The same 64 by 64 size as the video metadata that capture() registers.
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);

        // Photo first, then video: each capture() consumes the intent its button started, so the
        // second one sees the video's.
        fab(activity, "Camera").performClick();
        MediaData photo = capture(activity, picture);
        fab(activity, "Video").performClick();
        MediaData video = capture(activity, picture);

        for (MediaData media : new MediaData[] {photo, video}) {
            assertEquals(album.getIdentifier(), media.getAlbumId());
            // Both the stored file and the thumbnail made from the picture or frame must be
            // non-empty.
            assertTrue(new File(media.getOfflinePath()).length() > 0);
            assertTrue(new File(media.getOffline_thumb_path()).length() > 0);
        }
        assertEquals("png", photo.getItemExtension());
        assertEquals("mp4", video.getItemExtension());
        await(() -> activity.getBinding().rvMedia.getAdapter().getItemCount() == 2);
        // The video's upload is scheduled after its row and the list's refresh, on the save's thread.
        await(() -> WorkManager.getInstance(context).getWorkInfosByTag(video.getIdentifier()).get().size() == 1);
    }

    /** Puts that many pictures on the device, picks them in the album's picker and returns its result. */
    private List<Uri> importPictures(AlbumDetailsActivity activity, int count) throws Exception {
        return importMedia(activity, Collections.nCopies(count, "image/jpeg").toArray(new String[0]));
    }

    /** Puts pictures and videos of these types on the device, picks them in the album's picker and returns its result. */
    private List<Uri> importMedia(AlbumDetailsActivity activity, String... mimeTypes) throws Exception {
        List<Uri> originals = new ArrayList<>();
        int count = mimeTypes.length;
        // Ids run from 31, for two types 31 and 32, giving IMG_31.jpg and IMG_32.mp4 with
        // date_modified 2 and 1, so the first type is the newest.
        for (int id = 31; id < 31 + count; id++) {
            boolean video = mimeTypes[id - 31].startsWith("video");
            File picture = new File(context.getExternalFilesDir("DCIM"), "IMG_" + id + (video ? ".mp4" : ".jpg"));
            // One byte, the id, so every imported copy is exactly 1 byte long.
            Files.write(picture.toPath(), new byte[] {(byte) id});
            ContentValues values = new ContentValues();
            values.put("_data", picture.getPath());
            values.put("mime_type", mimeTypes[id - 31]);
            // The picker lists the newest first: the first one given is the newest.
            values.put("date_modified", 31 + count - id);
            // The returned URIs are kept in the order given; the import test compares them with
            // the delete requests in that order.
            originals.add(context.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
        }
        fab(activity, "Gallery").performClick();
        // The picker intent is run as an activity of its own, built from what the album screen
        // started.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        GalleryActivity picker = Robolectric.buildActivity(GalleryActivity.class, pick).setup().get();
        View done = picker.findViewById(R.id.tvSelect);
        // The first tap on it starts selection, the taps on the grid's first count cells pick the
        // newest items, and the second tap below ends the picking.
        done.performClick();
        RecyclerView grid = picker.findViewById(R.id.rvImages);
        for (int i = 0; i < count; i++) {
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        done.performClick();
        // Hands the picker's result code and intent back to the album screen as its activity
        // result.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return originals;
    }

    @Test
    public void aPictureAndAVideoImportedFromTheDeviceAreCopiedIntoTheVaultAndTheirOriginalsRemoved() throws Exception {
        AlbumDetailsActivity activity = open(0);
        List<Uri> originals = importMedia(activity, "image/jpeg", "video/mp4");

        // Both the list and the provider's delete requests must reach two before the rows are
        // checked.
        await(() -> activity.mediaItems.size() == 2 && deviceMedia.deleteRequests.size() == 2);
        MediaData[] rows = onWorker(() -> db.mediaDao().getByAlbumId(album.getIdentifier()));
        assertEquals(2, rows.length);
        for (MediaData row : rows) {
            assertTrue(row.getOfflinePath().startsWith(PathUtils.getStorageDir(context)));
            // One byte, as written by importMedia, so the vault copy holds the whole original.
            assertEquals(1, new File(row.getOfflinePath()).length());
        }
        assertEquals(originals, deviceMedia.deleteRequests);
    }

    @Test
    public void anImportPastTheItemLimitIsRefusedWithTheUpgradeDialog() throws Exception {
        // For a limit of N, N-1 items in the other album plus the two imported make N+1, one past
        // the limit, so the count covers all albums.
        for (int i = 0; i < PrefsHelper.FREE_ITEM_LIMIT - 1; i++) {
            stored(other, "jpg");
        }
        // Zero, since the stored items are in the other album and this screen lists only its own.
        AlbumDetailsActivity activity = open(0);
        importPictures(activity, 2);

        await(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage);
        assertEquals(context.getString(R.string.please_upgrade_the_plan_limit_reached), message.getText().toString());
        // Neither picture is saved: the import is refused as a whole.
        assertEquals(0, onWorker(() -> db.mediaDao().getByAlbumId(album.getIdentifier())).length);
        // The dialog's yes button leads to the subscription screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDocumentPickedWithTheSystemPickerIsImportedAndTheFirstOneOffersTheUpgrade() throws Exception {
        AlbumDetailsActivity activity = open(0);
        File report = new File(context.getCacheDir(), "report.pdf");
        // The bytes the imported copy must hold afterwards.
        Files.write(report.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        fab(activity, "Documents").performClick();
        Intent chooser = awaitStarted(activity);
        // The screen starts a chooser whose wrapped intent is the document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getAction());

        // A document provider's answer; the app's own FileProvider serves the file's name and content.
        Uri picked = FileProvider.getUriForFile(context, "com.bravelor.app.fileprovider", report);
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));

        await(() -> activity.docItems.size() == 1);
        // getSelectedByAlbumId is read for the album and its first row taken; it is the only item
        // saved.
        MediaData document = onWorker(() -> db.mediaDao().getSelectedByAlbumId(album.getIdentifier()))[0];
        assertEquals("pdf", document.getItemExtension());
        assertEquals("%PDF-1.4", new String(Files.readAllBytes(new File(document.getOfflinePath()).toPath()), StandardCharsets.UTF_8));
        // The screens started so far, the picker's chooser first, until the subscription screen.
        await(() -> {
            // Each call consumes one started intent; the chooser has no component, hence the null
            // check before comparing class names.
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(SubscriptionActivity.class.getName());
        });
    }

    /** The row of that list at that position, laid out as the screen shows it. */
    private static View row(RecyclerView list, int position) {
        // An exact 480 by 800 measure and a layout make the list create its view holders; before
        // layout findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps Select, then the media at those positions. */
    private static void select(AlbumDetailsActivity activity, int... positions) {
        // With selection on, taps on rows select them instead of opening them.
        activity.getBinding().tvSelect.performClick();
        for (int position : positions) {
            row(activity.getBinding().rvMedia, position).performClick();
        }
    }

    private MediaData[] rowsOf(AlbumData owner) throws Exception {
        return onWorker(() -> db.mediaDao().getByAlbumId(owner.getIdentifier()));
    }

    @Test
    public void twoSelectedItemsAreSharedAsFileProviderUris() throws Exception {
        MediaData first = stored(album, "jpg");
        MediaData second = stored(album, "mp4");
        stored(album, "jpg");
        AlbumDetailsActivity activity = open(3);
        // Positions 0 and 1 are the first two items stored, the jpg and the mp4; the third stays
        // unselected.
        select(activity, 0, 1);
        activity.findViewById(R.id.tvShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // The grant flag lets the receiving app read the FileProvider URIs.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        List<Uri> expected = new ArrayList<>();
        for (MediaData media : new MediaData[] {first, second}) {
            expected.add(FileProvider.getUriForFile(context, "com.bravelor.app.fileprovider", new File(media.getOfflinePath())));
        }
        // The URIs come in the order of the selected positions.
        assertEquals(expected, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
        // Sharing ends the selection.
        assertTrue(activity.getSelectedMedia().isEmpty());
    }

    @Test
    public void aSelectedItemMovedToAnotherAlbumLeavesThisOne() throws Exception {
        MediaData moved = stored(album, "jpg");
        MediaData kept = stored(album, "jpg");
        AlbumDetailsActivity activity = open(2);
        select(activity, 0);
        activity.findViewById(R.id.tvMove).performClick();
        // Row 0 of the albums list is the other album, since this screen lists only albums other
        // than the opened one.
        row(activity.getBinding().rvAlbums, 0).performClick();

        await(() -> rowsOf(other).length == 1 && activity.mediaItems.size() == 1);
        assertEquals(kept.getIdentifier(), rowsOf(album)[0].getIdentifier());
        MediaData copy = rowsOf(other)[0];
        // Three bytes, the content that stored() wrote.
        assertEquals(3, new File(copy.getOfflinePath()).length());
        assertTrue(!new File(moved.getOfflinePath()).exists());
        // One request tagged with the copy's identifier, still waiting for the network that is
        // never set.
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosByTag(copy.getIdentifier()).get().size());
    }

    @Test
    public void aSelectedItemCopiedToAnotherAlbumStaysInBoth() throws Exception {
        MediaData original = stored(album, "jpg");
        AlbumDetailsActivity activity = open(1);
        select(activity, 0);
        activity.findViewById(R.id.tvCopy).performClick();
        await(() -> activity.panelState == 3);
        row(activity.getBinding().rvAlbums, 0).performClick();

        await(() -> rowsOf(other).length == 1);
        assertEquals(original.getIdentifier(), rowsOf(album)[0].getIdentifier());
        MediaData copy = rowsOf(other)[0];
        // The copy gets an identifier of its own.
        assertTrue(!copy.getIdentifier().equals(original.getIdentifier()));
        assertEquals(3, new File(copy.getOfflinePath()).length());
        assertEquals(3, new File(original.getOfflinePath()).length());
    }

    @Test
    public void aSelectedItemDeletedAfterConfirmingIsGoneFromTheDeviceAndTheAlbum() throws Exception {
        MediaData deleted = stored(album, "jpg");
        stored(album, "jpg");
        AlbumDetailsActivity activity = open(2);
        select(activity, 0);
        activity.findViewById(R.id.tvDelete).performClick();
        // The delete only happens after the dialog's yes is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        await(() -> rowsOf(album).length == 1 && activity.mediaItems.size() == 1);
        assertTrue(!new File(deleted.getOfflinePath()).exists());
        assertTrue(!rowsOf(album)[0].getIdentifier().equals(deleted.getIdentifier()));
    }

    @Test
    public void itemsDraggedIntoANewOrderKeepIt() throws Exception {
        MediaData first = stored(album, "jpg");
        MediaData second = stored(album, "jpg");
        MediaData third = stored(album, "jpg");
        AlbumDetailsActivity activity = open(3);
        RecyclerView grid = activity.getBinding().rvMedia;
        // Lays out the grid so holders for positions 0 and 2 exist.
        row(grid, 0);
        // Moving position 0 to 2 turns first, second, third into second, third, first.
        activity.swipeCallback.onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(2));

        String[] order = {second.getIdentifier(), third.getIdentifier(), first.getIdentifier()};
        // The new order must reach the database, read back by getByAlbumId.
        await(() -> {
            MediaData[] rows = rowsOf(album);
            return rows[0].getIdentifier().equals(order[0]) && rows[1].getIdentifier().equals(order[1]) && rows[2].getIdentifier().equals(order[2]);
        });
    }

    @Test
    public void swipingCardsOnTheOrganiseScreenMovesOneAndCopiesAnother() throws Exception {
        MediaData moved = stored(album, "jpg");
        MediaData copied = stored(album, "jpg");
        stored(album, "jpg");
        AlbumDetailsActivity activity = open(3);
        // Without selection on, tapping a row starts the organise screen for a result.
        row(activity.getBinding().rvMedia, 0).performClick();
        Intent organise = shadowOf(activity).getNextStartedActivityForResult().intent;
        AlbumOrgActivity cards = Robolectric.buildActivity(AlbumOrgActivity.class, organise).setup().get();
        // Waits for the album adapter to hold two entries before picking the target.
        await(() -> cards.getAlbumAdapter() != null && cards.getAlbumAdapter().getItemCount() == 2);
        // The target picked here is the other album, as the row counts below show.
        row(cards.getBinding().rvAlbums, 0).performClick();
        RecyclerView strip = cards.getBinding().rvMedia;
        row(strip, 0);
        // A downward swipe on the first card moves it in the default mode: the strip shrinks from
        // three to two and the copied item comes first.
        cards.pickerCallback.onSwiped(strip.findViewHolderForAdapterPosition(0), ItemTouchHelper.DOWN);
        await(() -> rowsOf(other).length == 1 && cards.mediaList.size() == 2);
        assertEquals(copied.getIdentifier(), cards.mediaList.get(0).getIdentifier());
        // rbCopy switches the swipe from move to copy, so the second swipe leaves the copied item
        // in this album.
        cards.getBinding().rbCopy.performClick();
        row(strip, 0);
        cards.pickerCallback.onSwiped(strip.findViewHolderForAdapterPosition(0), ItemTouchHelper.DOWN);
        await(() -> rowsOf(other).length == 2);

        // This album keeps the copied item and the unselected third one.
        assertEquals(2, rowsOf(album).length);
        assertTrue(!new File(moved.getOfflinePath()).exists());
        assertEquals(3, new File(copied.getOfflinePath()).length());
        cards.findViewById(R.id.tvDone).performClick();
        // Done's result is passed back, and the album screen reloads from the database to two
        // items.
        shadowOf(activity).receiveResult(organise, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        await(() -> activity.mediaItems.size() == 2);
    }

    @Test
    public void anAlbumSharedWithTheUserCannotTakeNewItemsNorBeATarget() throws Exception {
        AlbumData shared = AlbumData.Companion.getSharedNewAlbum(context, "From a friend", "77");
        onWorker(() -> {
            db.albumDao().insertAlbum(shared);
            return null;
        });
        // Opened with no items, since none are stored in the shared album.
        AlbumDetailsActivity activity = open(shared, 0);
        assertEquals(View.GONE, activity.getBinding().fabMenu.getVisibility());
        assertEquals(View.GONE, activity.getBinding().addMediaButton.getVisibility());
        assertEquals(View.GONE, activity.getBinding().addDocButton.getVisibility());
        // The two own albums are the targets of a move or copy; the shared one is not.
        assertEquals(2, activity.albumList.size());
    }

    @Test
    public void anAlbumShowsItsMediaAndDocumentsInTwoTabs() throws Exception {
        stored(album, "jpg");
        stored(album, "mp4");
        stored(album, "pdf");
        stored(other, "jpg");
        // Three: the other album's jpg is not counted.
        AlbumDetailsActivity activity = open(3);

        // The media tab holds the jpg and the mp4.
        assertEquals(2, activity.getBinding().rvMedia.getAdapter().getItemCount());
        assertEquals("Trips", activity.getBinding().tvAlbumName.getText().toString());
        // Tab 1 is the documents tab, holding only the pdf.
        activity.getBinding().tlSection.getTabAt(1).select();
        assertEquals(View.VISIBLE, activity.getBinding().rvDoc.getVisibility());
        assertEquals(1, activity.getBinding().rvDoc.getAdapter().getItemCount());
        // Only the other album is a target; the opened one is left out.
        assertEquals(1, activity.albumList.size());
        assertEquals("Family", activity.albumList.get(0).getName());
    }
}
