/*
 * Drives the gallery grid and the swipe organiser against a fake MediaStore held in memory, then
 * checks what reaches the album table, the phone's media rows and the UI. setUp registers
 * MediaStoreProvider under MediaStore.AUTHORITY, so every resolver call the screens make lands in
 * its single files table. addPicture writes a real JPEG plus a row, and phoneMedia reads the row
 * names back. Delete requests sent through call() are only queued; rows go only when a test calls
 * allowDeletes. Database work runs on one background thread through onWorker, while await pumps
 * the main looper between polls until asynchronous imports settle.
 */
package com.bravelor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.bravelor.app.R;
import com.bravelor.app.alreDex.CloudWorkersTest;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The device gallery (J28) and its swipe organiser (J29), opened as the Dashboard opens them, over pictures put
 * into the phone's MediaStore: here a small provider under the "media" authority, one table of files as the
 * system's MediaProvider keeps them, which grants a delete request when the test confirms it as the user would.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceGalleryTest {
    /**
     * One worker thread, so the test's database calls run one at a time and off the main thread;
     * tearDown shuts it down.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private Context context;
    private BraveLorDatabase db;
    /**
     * The instance Robolectric created and registered, so the tests read deleteRequests and call
     * allowDeletes on the same object the resolver reaches.
     */
    private MediaStoreProvider mediaStore;

    /** The phone's media: images and videos in one table, files and their delete requests. */
    public static class MediaStoreProvider extends ContentProvider {
        private SQLiteDatabase files;
        /**
         * Filled by call() in request order and emptied by allowDeletes.
         */
        public final List<Uri> deleteRequests = new ArrayList<>();

        @Override
        public boolean onCreate() {
            // create(null) gives an in-memory database, so the table starts empty each time a
            // provider is set up.
            files = SQLiteDatabase.create(null);
            // Images and videos share this one table, and media_type tells them apart.
            files.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, parent INTEGER,"
                    + " _display_name TEXT, date_added INTEGER, date_modified INTEGER, media_type INTEGER,"
                    + " mime_type TEXT, title TEXT)");
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The kind comes from the insert URI: a path containing "/video/" gets 3, anything
            // else gets 1. For example, addPicture inserts through
            // Images.Media.EXTERNAL_CONTENT_URI, so its rows get 1.
            values.put("media_type", uri.getPath().contains("/video/") ? 3 : 1);
            // The new row id is appended to the insert URI, so the third insert returns that URI
            // ending in /3.
            return ContentUris.withAppendedId(uri, files.insert("files", null, values));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The URI is ignored, so Images, Video and Files URIs all see the same rows, filtered
            // and sorted as the caller asks.
            return files.query("files", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Selection and args are ignored; only the id in the last path segment counts, so the
            // result is 0 or 1 rows.
            return files.delete("files", "_id=?", new String[] {uri.getLastPathSegment()});
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call is handled as a delete request: each URI in the clip under
            // EXTRA_CLIP_DATA is queued, and nothing is deleted yet.
            ClipData clip = extras.getParcelable(MediaStore.EXTRA_CLIP_DATA);
            for (int i = 0; i < clip.getItemCount(); i++) {
                deleteRequests.add(clip.getItemAt(i).getUri());
            }
            Bundle result = new Bundle();
            // The caller gets a PendingIntent under "result"; the rows stay until allowDeletes
            // runs.
            result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                    new Intent("android.provider.action.REQUEST_DELETE"), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        /** The user allows the requested deletes. */
        void allowDeletes() {
            // Each queued URI goes through delete() by id, and clearing afterwards makes a second
            // call do nothing.
            for (Uri uri : deleteRequests) {
                delete(uri, null, null);
            }
            deleteRequests.clear();
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report 0 rows.
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // WorkManager set up through CloudWorkersTest's helper; tearDown resets WorkManagerImpl's
        // delegate to null.
        CloudWorkersTest.workManagerOnOneThread(context);
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Runtime permissions granted up front so the gallery and camera paths can read media
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.CAMERA");
        // commit() writes synchronously, so the user id is in place before any activity reads it;
        // it matches the album's owner "user-1".
        context.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE).edit().putString("id", "user-1").commit();
        db = BraveLorDatabase.Companion.getInstance(context);
        onWorker(() -> {
            // Clearing first leaves album-1 as the only album, whatever earlier tests wrote
            // through the same database instance.
            db.clearAllTables();
            // Identifier "album-1" and name "Trips", owned by "user-1"; albumMedia queries this
            // identifier.
            db.albumDao().insertAlbum(new AlbumData(null, "", "2026-01-01", false, "album-1", "", false, "Trips", "",
                    "user-1", "", "", "", "", "", "", ""));
            return null;
        });
    }

    @After
    public void tearDown() {
        // Resets WorkManager's delegate so the next test's setup starts fresh.
        WorkManagerImpl.setDelegate(null);
        background.shutdown();
    }

    /** A picture on the phone: a file and its MediaStore row, modified at the given second. */
    private void addPicture(String name, long modified) throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        camera.mkdirs();
        File file = new File(camera, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 8x8 JPEG at quality 90, so the file decodes and can be copied like a photo.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("_display_name", name);
        values.put("title", name);
        values.put("mime_type", "image/jpeg");
        // Seconds; the gallery's newest-first order follows these values, not insertion order.
        values.put("date_added", modified);
        values.put("date_modified", modified);
        // Reaches MediaStoreProvider, which tags the row media_type 1.
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private List<String> phoneMedia() {
        List<String> names = new ArrayList<>();
        // The provider ignores the URI, so every row comes back ordered by _id, which is insertion
        // order. For example, inserting a, b, c and deleting b and c leaves [a.jpg].
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[] {"_display_name"}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    private <T> T onWorker(Callable<T> call) throws Exception {
        // Blocks until the call ends on the worker; a failure comes back wrapped in an
        // ExecutionException.
        return background.submit(call).get();
    }

    /** Runs the main looper until the condition holds (background work ends on real threads). */
    private void await(Callable<Boolean> condition) throws Exception {
        // Up to 1500 rounds of 10 ms sleep (about 15 s plus idle time) before failing with "timed
        // out".
        for (int i = 0; i < 1500; i++) {
            // Idling before each check lets callbacks posted to the main thread by worker threads
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    private MediaData[] albumMedia() throws Exception {
        return onWorker(() -> db.mediaDao().getByAlbumId("album-1"));
    }

    private static View item(RecyclerView list, int position) {
        // Scroll, idle and an exact 1080x1920 measure and layout give the holder a laid-out view.
        // A position that still isn't bound makes findViewHolderForAdapterPosition return null,
        // and the dereference throws.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drags the view down by most of its height and lifts. */
    private static void swipeDown(RecyclerView list, View view) {
        float x = view.getLeft() + view.getWidth() / 2f;
        // Starts 10 px below the top so the down event lands inside the view.
        float y = view.getTop() + 10;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 10 ms apart, each a tenth of the height further: with a height of 500, y
        // advances 50 px per step.
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10,
                    MotionEvent.ACTION_MOVE, x, y + step * view.getHeight() / 10f, 0));
        }
        // The finger lifts a full height below the start, 110 ms after the down.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP,
                x, y + view.getHeight(), 0));
        // Two seconds of looper time let the swipe settle and run its callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The gallery as the Dashboard's FAB opens it, over three pictures taken at different times. */
    private GalleryMgtActivity galleryOfThreePictures() throws Exception {
        addPicture("a.jpg", 100);
        addPicture("b.jpg", 300);
        // Times 100, 300, 200 make the newest-first order b, c, a, which differs from insertion
        // order.
        addPicture("c.jpg", 200);
        return Robolectric.buildActivity(GalleryMgtActivity.class).setup().get();
    }

    /** The first two pictures selected: a long press, then a tap. */
    private GalleryMgtActivity galleryWithTwoSelected() throws Exception {
        GalleryMgtActivity gallery = galleryOfThreePictures();
        RecyclerView grid = gallery.findViewById(R.id.rvImages);
        // The long press starts selection with position 0 (b.jpg), and the tap adds position 1
        // (c.jpg), so a.jpg stays unselected.
        item(grid, 0).performLongClick();
        item(grid, 1).performClick();
        return gallery;
    }

    /** Move or copy: the album strip comes up, and tapping the album imports the selection. */
    private void intoAlbum(GalleryMgtActivity gallery, int button) throws Exception {
        gallery.findViewById(button).performClick();
        RecyclerView albums = gallery.findViewById(R.id.rvAlbums);
        // The album strip's adapter is set asynchronously.
        await(() -> albums.getAdapter() != null);
        item(albums, 0).performClick();
        // Both selected pictures must arrive as album rows before the selection is cleared and
        // checked.
        await(() -> albumMedia().length == 2);
        await(() -> gallery.selectedCount == 0);
    }

    @Test
    public void listsThePhonesMediaNewestFirst() throws Exception {
        GalleryMgtActivity gallery = galleryOfThreePictures();

        List<String> shown = new ArrayList<>();
        for (int i = 0; i < gallery.adapter.getItemCount(); i++) {
            shown.add(new File(gallery.adapter.items.get(i).path).getName());
        }
        // By date_modified: b (300), then c (200), then a (100).
        assertEquals(List.of("b.jpg", "c.jpg", "a.jpg"), shown);
        // The empty-state text is hidden once there are items.
        assertEquals(View.GONE, gallery.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void copiesTheSelectionIntoAnAlbumAndKeepsTheOriginals() throws Exception {
        GalleryMgtActivity gallery = galleryWithTwoSelected();
        intoAlbum(gallery, R.id.tvCopy);

        for (MediaData media : albumMedia()) {
            // Each imported row points at a file that really exists.
            assertTrue(new File(media.getOfflinePath()).isFile());
        }
        assertEquals("2 items copied successfully", ShadowToast.getTextOfLatestToast());
        // A copy sends no delete request, so all three phone rows remain.
        assertEquals(3, phoneMedia().size());
    }

    @Test
    public void movesTheSelectionIntoAnAlbumAndDeletesTheOriginals() throws Exception {
        GalleryMgtActivity gallery = galleryWithTwoSelected();
        intoAlbum(gallery, R.id.tvMove);

        // One request per moved picture; the rows are still present at this point.
        assertEquals(2, mediaStore.deleteRequests.size());
        mediaStore.allowDeletes();
        // b.jpg and c.jpg are gone once the deletes are allowed.
        assertEquals(List.of("a.jpg"), phoneMedia());
        // The gallery's own list keeps only the picture that was not moved.
        assertEquals(1, gallery.mediaItems.size());
    }

    @Test
    public void deletesTheSelectionAfterConfirmation() throws Exception {
        GalleryMgtActivity gallery = galleryWithTwoSelected();
        gallery.findViewById(R.id.tvDelete).performClick();
        // The confirmation dialog's yes button sends the delete request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        // Allowing the queued deletes acts as the user's consent to the system prompt.
        mediaStore.allowDeletes();
        assertEquals(List.of("a.jpg"), phoneMedia());
    }

    @Test
    public void sharesTheSelectionThroughTheFileProvider() throws Exception {
        GalleryMgtActivity gallery = galleryWithTwoSelected();
        gallery.findViewById(R.id.tvShare).performClick();

        // The started activity wraps the send intent under EXTRA_INTENT, as a chooser does.
        Intent send = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        // Shared as content URIs of the app's FileProvider authority.
        assertEquals("com.bravelor.app.fileprovider", streams.get(0).getAuthority());
        // Sharing clears the selection.
        assertEquals(0, gallery.selectedCount);
    }

    @Test
    public void refusesTheSixteenthSelection() throws Exception {
        for (int i = 0; i < 16; i++) {
            // Sixteen pictures modified at seconds 0 to 15.
            addPicture(i + ".jpg", i);
        }
        GalleryMgtActivity gallery = Robolectric.buildActivity(GalleryMgtActivity.class).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.rvImages);
        // One long press plus fifteen taps tries sixteen selections.
        item(grid, 0).performLongClick();
        for (int i = 1; i < 16; i++) {
            item(grid, i).performClick();
        }

        // Fifteen are kept; in this setup the last tap is refused and a toast asks for an upgrade.
        assertEquals(15, gallery.selectedCount);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Upgrade to select more"));
    }

    @Test
    public void organiseSwipesACardIntoTheChosenAlbum() throws Exception {
        addPicture("a.jpg", 100);
        addPicture("b.jpg", 300);
        GalleryMgtActivity gallery = Robolectric.buildActivity(GalleryMgtActivity.class).setup().get();
        // A plain tap outside selection mode opens the organiser, and the intent it starts is
        // reused below.
        item(gallery.findViewById(R.id.rvImages), 0).performClick();
        Intent started = shadowOf(gallery).getNextStartedActivity();
        ActivityController<OrganiseGalleryActivity> controller =
                Robolectric.buildActivity(OrganiseGalleryActivity.class, started).setup();
        OrganiseGalleryActivity organise = controller.get();

        RecyclerView albums = organise.getBinding().rvAlbums;
        await(() -> albums.getAdapter() != null);
        // The card is filed into the first album in the strip.
        item(albums, 0).performClick();
        RecyclerView cards = organise.getBinding().recyclerView;
        swipeDown(cards, item(cards, 0));
        // The swiped card is imported into album-1.
        await(() -> albumMedia().length == 1);
        // After the import, the organiser sends a delete request for the original.
        await(() -> !mediaStore.deleteRequests.isEmpty());

        // The card leaves the list after the delete request, on the import's thread.
        await(() -> organise.images.size() == 1);

        // Only b.jpg was swiped, so a.jpg stays.
        mediaStore.allowDeletes();
        assertEquals(List.of("a.jpg"), phoneMedia());
        // The organiser records that its tutorial has been shown.
        assertTrue(context.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE)
                .getBoolean("isGalleryTutorialShown", false));
    }
}
