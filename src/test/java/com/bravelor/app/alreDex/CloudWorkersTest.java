/*
 * Runs the app's cloud workers through a real WorkManager against S3 and the backend, then checks
 * the S3 objects, the backend's records and the local Room rows they leave. setUp builds
 * WorkManager with its network and battery constraints met, points the S3 client at the configured
 * endpoint, clears the database and registers a fresh user. Each test prepares files, rows or S3
 * objects, enqueues a worker with input given as key and value pairs, and polls with await, which
 * pumps the main looper and reads on the single background thread, until the work finishes or the
 * row gains a server id. startWorkManager, workManagerOnOneThread and json are public so other
 * tests, such as the album screen's, reuse them.
 */
package com.bravelor.app.alreDex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.api.MediaApi;
import app.dialogs.MediaActions;
import app.gallery.PathUtils;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.util.IOUtils;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.RegistrationBean;
import com.bravelor.app.data.beans.SharedDownloadBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The cloud workers as the app enqueues them, against the replacement servers of stubs/start-servers.sh: S3
 * (s3proxy, at the s3.endpoint that surefire sets) and the backend. WorkManager runs its tasks on one background thread.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudWorkersTest {
    /**
     * One thread for Room calls and for the checks that await runs; it is shut down in tearDown.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final MediaApi api = MediaApi.Companion.instance.getApi();
    /**
     * Anonymous credentials; the endpoint is set in setUp by S3Task.useEndpointSetting.
     */
    private final AmazonS3Client s3 = new AmazonS3Client(new AnonymousAWSCredentials());
    private Context context;
    private BraveLorDatabase db;
    private String userId;
    /**
     * The token with the "Bearer " prefix, used both as the workers' deviceToken input and for the
     * test's own backend calls.
     */
    private String bearer;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // WorkManager is set up before anything is enqueued.
        startWorkManager(context);
        S3Task.useEndpointSetting(s3);
        db = BraveLorDatabase.Companion.getInstance(context);
        onWorker(() -> {
            db.clearAllTables();
            return null;
        });
        // A fresh user per test, so the backend's records of one test do not appear in another's
        // listings.
        RegistrationBean user = api.register(json(new JSONObject())).execute().body();
        userId = user.getUserId();
        bearer = "Bearer " + user.getValue();
        // Only the user id is saved here; the workers get the token through their input.
        context.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE).edit().putString("id", userId).commit();
    }

    @After
    public void tearDown() {
        // Clearing the delegate makes the next setUp's WorkManager the one that getInstance
        // returns.
        WorkManagerImpl.setDelegate(null);
        background.shutdown();
    }

    /** WorkManager with what the requests' constraints wait for: a validated network and a battery that is not low. */
    public static void startWorkManager(Context context) {
        // WorkManager first, then the network and battery states its trackers read.
        workManagerOnOneThread(context);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // A validated active network satisfies the CONNECTED constraint.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // A level of 80 out of 100 is well above the low-battery level, so battery-not-low holds;
        // the sticky broadcast is what the battery tracker reads.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    /**
     * WorkManager with its tasks on one background thread, as on a device. Run on the test's own thread, they can
     * deadlock: a worker finishing on a coroutine thread holds the task queue's lock while the main looper's
     * Processor.onExecuted waits for it.
     */
    public static void workManagerOnOneThread(Context context) {
        // WorkManager's constraint trackers serve the whole process and keep the context of the test that made them.
        Trackers.setInstance(null);
        Configuration configuration = new Configuration.Builder().setTaskExecutor(Executors.newSingleThreadExecutor()).build();
        // Installed as the delegate, so WorkManager.getInstance returns this instance from now on.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    public static RequestBody json(JSONObject body) {
        // The body's text is the object's JSON string, sent as application/json.
        return RequestBody.Companion.create(body.toString(), MediaType.Companion.parse("application/json"));
    }

    /** Room refuses the main thread, where the test runs. */
    private <T> T onWorker(Callable<T> call) throws Exception {
        return background.submit(call).get();
    }

    /** Runs the main looper (WorkManager's starts, the backend's replies) until value gives something. */
    private <T> T await(Callable<T> value) throws Exception {
        // At most 1500 rounds of 10 ms sleep, about 15 seconds plus the looper's time, before the
        // test fails.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The check runs on the database thread, so it may call Room; null means not yet.
            T found = onWorker(value);
            if (found != null) {
                return found;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Enqueues the worker with the app's constraints and input, and waits until it has finished. */
    private void run(Class<? extends ListenableWorker> worker, Object... keysAndValues) throws Exception {
        UUID id = enqueue(worker, keysAndValues);
        // isFinished is true for succeeded, failed or cancelled work; true or null, because await
        // treats null as not yet.
        await(() -> WorkManager.getInstance(context).getWorkInfoById(id).get().getState().isFinished() ? true : null);
    }

    /** The state that the worker's first run leaves: finished, or enqueued again to be retried. */
    private WorkInfo.State firstRun(Class<? extends ListenableWorker> worker, Object... keysAndValues) throws Exception {
        UUID id = enqueue(worker, keysAndValues);
        return await(() -> {
            WorkInfo info = WorkManager.getInstance(context).getWorkInfoById(id).get();
            // Enqueued with at least one attempt means the first run asked for a retry; enqueued
            // before any attempt keeps the wait going.
            boolean retried = info.getState() == WorkInfo.State.ENQUEUED && info.getRunAttemptCount() > 0;
            return retried || info.getState().isFinished() ? info.getState() : null;
        });
    }

    private UUID enqueue(Class<? extends ListenableWorker> worker, Object... keysAndValues) {
        Data.Builder input = new Data.Builder();
        // The arguments alternate a String key and its value, two at a time.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            input.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        // The same constraints the app's requests carry, both met by startWorkManager.
        Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker).setConstraints(constraints).setInputData(input.build()).build();
        WorkManager.getInstance(context).enqueue(request);
        return request.getId();
    }

    private File file(String name, String text) throws Exception {
        // The new identifier in front keeps two files of the same name apart within one test.
        File file = new File(context.getFilesDir(), PathUtils.newIdentifier() + "-" + name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private MediaData insert(MediaData media) throws Exception {
        return onWorker(() -> {
            db.mediaDao().insert(media);
            return media;
        });
    }

    /** The row once the backend's answer has given it its server id. */
    private MediaData saved(MediaData media) throws Exception {
        return await(() -> {
            MediaData row = db.mediaDao().getByIdentifier(media.getIdentifier());
            // The id stays empty until the backend's answer has been written to the row.
            return row.getIdServer().isEmpty() ? null : row;
        });
    }

    private String s3Text(String bucketPath, String key) throws Exception {
        // getObject fails for a missing key, so existence is checked first and a missing object
        // reads as null, which assertNull relies on.
        if (!s3.doesObjectExist(bucketPath, key)) {
            return null;
        }
        return IOUtils.toString(s3.getObject(bucketPath, key).getObjectContent());
    }

    private static String bucketPath(String owner, String albumId, String identifier) {
        // For owner "u", album "a" and identifier "i" this gives
        // "bravelor-users-media/production/u/album-id-a/i".
        return "bravelor-users-media/production/" + owner + "/album-id-" + albumId + "/" + identifier;
    }

    /** A photo that owner has in the cloud already: its file and thumbnail in S3, its record on the backend. */
    private MediaData stored(String owner, String ownerBearer, String albumId, String text) throws Exception {
        MediaData media = MediaData.Companion.getNewMedia(file("photo.jpg", text).getPath(), albumId);
        media.setThumbnailName(media.getIdentifier() + ".png");
        String path = bucketPath(owner, albumId, media.getIdentifier());
        // The item's object is its own text, and the thumbnail's is "thumb of " and that text, so
        // tests can tell them apart after a move or copy.
        s3.putObject(path, media.getItemName(), text);
        s3.putObject(path + "/thumbnail", media.getThumbnailName(), "thumb of " + text);
        // The record is saved on the backend as the owner, with that owner's own bearer.
        JSONObject body = new JSONObject().put("medias", new JSONArray().put(MediaData.Companion.getMediaJson(context, media)));
        api.saveMedia(ownerBearer, owner, owner, json(body)).execute();
        return media;
    }

    private MediaData serverRecord(String albumId, String identifier) throws Exception {
        // Only the first page of up to 100 records is searched; an identifier not found there
        // gives null.
        JSONObject body = new JSONObject().put("userId", userId).put("albumId", albumId).put("page", 1).put("per", 100);
        for (MediaData media : api.fetchMedia(bearer, userId, json(body)).execute().body().getData()) {
            if (identifier.equals(media.getIdentifier())) {
                return media;
            }
        }
        return null;
    }

    @Test
    public void uploadsPutTheFilesInS3AndSaveTheRecords() throws Exception {
        // A photo with its thumbnail, as MediaWorker.scheduleUpload sends it.
        String albumId = PathUtils.newIdentifier();
        MediaData photo = MediaData.Companion.getNewMedia(file("photo.jpg", "photo").getPath(), albumId);
        // A separate thumbnail file, so the upload has two objects to put.
        photo.setOffline_thumb_path(file("thumb.png", "thumb").getPath());
        photo.setThumbnailName(photo.getIdentifier() + ".png");
        insert(photo);
        String path = photo.generateBucketPath(context);
        run(newUploadTask.class, "userId", userId, "deviceToken", bearer, "filePath", photo.getOfflinePath(),
                "thumbPath", photo.getOffline_thumb_path(), "serverPath", path, "identifier", photo.getIdentifier(),
                "itemName", photo.getItemName(), "thumbName", photo.getThumbnailName());
        // saved waits until the backend's answer has given the row its server id.
        MediaData row = saved(photo);
        assertEquals("photo", s3Text(path, photo.getItemName()));
        assertEquals("thumb", s3Text(path + "/thumbnail", photo.getThumbnailName()));
        // The row's urls are the bucket path joined with the object names, the thumbnail one under
        // "/thumbnail/".
        assertEquals(path + "/" + photo.getItemName(), row.getUrl());
        assertEquals(path + "/thumbnail/" + photo.getThumbnailName(), row.getThumbnailUrl());
        // The backend's listing of the album holds a record with the same server id as the local
        // row.
        assertEquals(row.getIdServer(), serverRecord(albumId, photo.getIdentifier()).getIdServer());

        // A document, as MediaActions sends it.
        MediaData doc = insert(MediaData.Companion.getNewDocMedia(file("notes.pdf", "notes").getPath(), albumId));
        String docPath = doc.generateBucketPath(context);
        // A document is stored in S3 under its identifier plus ".pdf", not under its item name.
        String newFileName = doc.getIdentifier() + ".pdf";
        run(newDocUploadTask.class, "userId", userId, "deviceToken", bearer, "serverPath", docPath, "filePath", doc.getOfflinePath(),
                "itemName", doc.getItemName(), "newFileName", newFileName, "identifier", doc.getIdentifier());
        row = saved(doc);
        assertEquals("notes", s3Text(docPath, newFileName));
        assertEquals(docPath + "/" + newFileName, row.getUrl());
        assertEquals(row.getIdServer(), serverRecord(albumId, doc.getIdentifier()).getIdServer());

        // Uploads that S3 refuses (its bucket does not exist) are tried again later, not reported as done.
        MediaData refused = insert(MediaData.Companion.getNewMedia(file("refused.jpg", "refused").getPath(), albumId));
        // Empty thumbnail path and name: only the main file is sent, and the missing bucket makes
        // the first run ask for a retry.
        assertEquals(WorkInfo.State.ENQUEUED, firstRun(newUploadTask.class, "userId", userId, "deviceToken", bearer,
                "filePath", refused.getOfflinePath(), "thumbPath", "", "serverPath", "no-such-bucket/" + albumId,
                "identifier", refused.getIdentifier(), "itemName", refused.getItemName(), "thumbName", ""));
        // The document upload uses the already uploaded document's file, with its bucket replaced
        // by one that does not exist.
        assertEquals(WorkInfo.State.ENQUEUED, firstRun(newDocUploadTask.class, "userId", userId, "deviceToken", bearer,
                "serverPath", "no-such-bucket/" + albumId, "filePath", doc.getOfflinePath(), "itemName", doc.getItemName(),
                "newFileName", newFileName, "identifier", doc.getIdentifier()));
    }

    @Test
    public void moveAndCopyPutTheObjectsUnderTheOtherAlbumAndSaveTheRecords() throws Exception {
        String from = PathUtils.newIdentifier();
        String to = PathUtils.newIdentifier();
        // As MediaTransfer.moveMedia: the moved item gets a new identifier in the other album.
        MediaData source = stored(userId, bearer, from, "moved");
        // The moved row, with a fresh identifier, the album "to" and the thumbnail name "m.png".
        MediaData moved = insert(MediaData.Companion.getCopyMedia(PathUtils.newIdentifier(), source.getOfflinePath(), "", to, "m.png"));
        // Src and dst input keys name the old and new places, identifiers, item names and
        // thumbnail names.
        run(newMoveTask.class, "userId", userId, "deviceToken", bearer, "serverPathSrc", source.generateBucketPath(context),
                "serverPathDst", moved.generateBucketPath(context), "srcIdentifier", source.getIdentifier(), "dstIdentifier", moved.getIdentifier(),
                "srcItemName", source.getItemName(), "dstItemName", moved.getItemName(), "thumbNameSrc", source.getThumbnailName(),
                "thumbNameDst", moved.getThumbnailName());
        MediaData row = saved(moved);
        String movedPath = bucketPath(userId, to, moved.getIdentifier());
        assertEquals("moved", s3Text(movedPath, moved.getItemName()));
        assertEquals("thumb of moved", s3Text(movedPath + "/thumbnail", "m.png"));
        // After the move neither the source file nor its thumbnail remains.
        assertNull(s3Text(source.generateBucketPath(context), source.getItemName()));
        assertNull(s3Text(source.generateBucketPath(context) + "/thumbnail", source.getThumbnailName()));
        assertEquals(movedPath + "/thumbnail/m.png", row.getThumbnailUrl());
        assertEquals(row.getIdServer(), serverRecord(to, moved.getIdentifier()).getIdServer());
        // The source's record disappears from the backend only some time after the work ends,
        // hence the wait.
        await(() -> serverRecord(from, source.getIdentifier()) == null ? true : null);

        // As MediaTransfer.copyMedia: the source stays.
        MediaData original = stored(userId, bearer, from, "copied");
        MediaData copy = insert(MediaData.Companion.getCopyMedia(PathUtils.newIdentifier(), original.getOfflinePath(), "", to, "c.png"));
        run(newCopyTask.class, "userId", userId, "deviceToken", bearer, "serverPathSrc", original.generateBucketPath(context),
                "serverPathDst", copy.generateBucketPath(context), "identifier", copy.getIdentifier(), "srcItemName", original.getItemName(),
                "dstItemName", copy.getItemName(), "thumbNameSrc", original.getThumbnailName(), "thumbNameDst", copy.getThumbnailName());
        row = saved(copy);
        String copyPath = bucketPath(userId, to, copy.getIdentifier());
        assertEquals("copied", s3Text(copyPath, copy.getItemName()));
        assertEquals("thumb of copied", s3Text(copyPath + "/thumbnail", "c.png"));
        // A copy leaves the source object in place.
        assertEquals("copied", s3Text(original.generateBucketPath(context), original.getItemName()));
        assertEquals(copyPath + "/" + copy.getItemName(), row.getUrl());
        assertEquals(row.getIdServer(), serverRecord(to, copy.getIdentifier()).getIdServer());
    }

    @Test
    public void aMoveWhoseCopyFailsKeepsTheSourceAndItsRecord() throws Exception {
        String from = PathUtils.newIdentifier();
        MediaData source = stored(userId, bearer, from, "kept");
        // The destination's bucket does not exist, so the copy fails.
        run(newMoveTask.class, "userId", userId, "deviceToken", bearer, "serverPathSrc", source.generateBucketPath(context),
                "serverPathDst", "no-such-bucket/" + from, "srcIdentifier", source.getIdentifier(), "dstIdentifier", PathUtils.newIdentifier(),
                "srcItemName", source.getItemName(), "dstItemName", source.getItemName(), "thumbNameSrc", source.getThumbnailName(),
                "thumbNameDst", source.getThumbnailName());
        // After the failed copy the source file, its thumbnail and its record remain.
        assertEquals("kept", s3Text(source.generateBucketPath(context), source.getItemName()));
        assertEquals("thumb of kept", s3Text(source.generateBucketPath(context) + "/thumbnail", source.getThumbnailName()));
        assertNotNull(serverRecord(from, source.getIdentifier()));
    }

    /** A document that is in the cloud already, as newDocUploadTask leaves it: identifier.extension in S3, its record saved. */
    private MediaData storedDoc(String albumId, String text) throws Exception {
        MediaData doc = MediaData.Companion.getNewDocMedia(file("notes.pdf", text).getPath(), albumId);
        // Stored under identifier.pdf, with the record built by getDocJson.
        s3.putObject(doc.generateBucketPath(context), doc.getIdentifier() + ".pdf", text);
        api.saveMedia(bearer, userId, userId, json(new JSONObject().put("medias", new JSONArray().put(MediaData.Companion.getDocJson(context, doc)))))
                .execute();
        return doc;
    }

    @Test
    public void documentMoveAndCopyPutTheObjectsUnderTheOtherAlbumAndSaveTheRecords() throws Exception {
        String from = PathUtils.newIdentifier();
        String to = PathUtils.newIdentifier();
        // As MoveSelectedFilesCoroutine's documents tab.
        MediaData source = storedDoc(from, "moved notes");
        // createMovedCopy gives the row for the other album.
        MediaData moved = insert(MediaActions.createMovedCopy(context, source, to));
        run(newDocMoveTask.class, "userId", userId, "deviceToken", bearer, "serverPathSrc", source.generateBucketPath(context),
                "serverPathDst", moved.generateBucketPath(context), "srcIdentifier", source.getIdentifier(), "dstIdentifier", moved.getIdentifier(),
                "srcItemName", source.getIdentifier() + ".pdf", "dstItemName", moved.getIdentifier() + ".pdf");
        MediaData row = saved(moved);
        assertEquals("moved notes", s3Text(moved.generateBucketPath(context), moved.getIdentifier() + ".pdf"));
        assertNull(s3Text(source.generateBucketPath(context), source.getIdentifier() + ".pdf"));
        assertEquals(moved.generateBucketPath(context) + "/" + moved.getIdentifier() + ".pdf", row.getUrl());
        assertEquals(row.getIdServer(), serverRecord(to, moved.getIdentifier()).getIdServer());
        // As with media, the source record is removed only later, so the test waits for it.
        await(() -> serverRecord(from, source.getIdentifier()) == null ? true : null);

        // As CopySelectedFilesCoroutine's documents: the source stays.
        MediaData original = storedDoc(from, "copied notes");
        // copyToDocMedia gives the copy's row in the other album.
        MediaData copy = insert(MediaActions.instance.copyToDocMedia(context, original, to));
        run(newDocCopyTask.class, "userId", userId, "deviceToken", bearer, "serverPathSrc", original.generateBucketPath(context),
                "serverPathDst", copy.generateBucketPath(context), "identifier", copy.getIdentifier(),
                "srcItemName", original.getIdentifier() + ".pdf", "dstItemName", copy.getIdentifier() + ".pdf");
        row = saved(copy);
        assertEquals("copied notes", s3Text(copy.generateBucketPath(context), copy.getIdentifier() + ".pdf"));
        assertEquals("copied notes", s3Text(original.generateBucketPath(context), original.getIdentifier() + ".pdf"));
        assertEquals(copy.generateBucketPath(context) + "/" + copy.getIdentifier() + ".pdf", row.getUrl());
        assertEquals(row.getIdServer(), serverRecord(to, copy.getIdentifier()).getIdServer());
    }

    @Test
    public void deleteRemovesTheFileAndThumbnailFromS3() throws Exception {
        MediaData media = stored(userId, bearer, PathUtils.newIdentifier(), "deleted");
        String path = media.generateBucketPath(context);
        // No user or token input: only the bucket path and the two object names.
        run(newDeleteTask.class, "serverPathSrc", path, "itemName", media.getItemName(), "thumbItemName", media.getThumbnailName());
        // Both the item and its thumbnail are gone.
        assertFalse(s3.doesObjectExist(path, media.getItemName()));
        assertFalse(s3.doesObjectExist(path + "/thumbnail", media.getThumbnailName()));
    }

    @Test
    public void sharedAlbumIsCopiedFromTheSharersFolderIntoTheReceivers() throws Exception {
        // A second registered user plays the sharer.
        RegistrationBean sharer = api.register(json(new JSONObject())).execute().body();
        String sharedAlbumId = PathUtils.newIdentifier();
        // The item sits in the sharer's folder, saved with the sharer's own bearer.
        MediaData shared = stored(sharer.getUserId(), "Bearer " + sharer.getValue(), sharedAlbumId, "shared");
        // As SharedAlbumResponseCallback and SharedAlbumWorkEnqueuer: the receiver's album and item under new identifiers.
        AlbumData album = AlbumData.Companion.getNewAlbum(context, "From a friend", false, "");
        // Built with an empty album id, then given a new identifier and names for the receiver's
        // album.
        MediaData media = MediaData.Companion.getNewMedia(shared.getOfflinePath(), "");
        media.setNewIdAndNames(album.getIdentifier());
        onWorker(() -> {
            db.albumDao().insertAlbum(album);
            db.mediaDao().insert(media);
            // The pending download links the receiver's album and item to the sharer's
            // identifiers, names and user id.
            db.sharedDownloadDao().insertAll(new SharedDownloadBean[] {new SharedDownloadBean(null, album.getIdentifier(), "jpg",
                    shared.getThumbnailName(), shared.getItemName(), media.getIdentifier(), shared.getIdentifier(), sharedAlbumId,
                    sharer.getUserId())});
            return null;
        });
        // coverName is the shared item's identifier.
        run(newSharedDownloadTask.class, "userId", userId, "deviceToken", bearer, "coverName", shared.getIdentifier());
        // The work ends once the item is downloaded.
        assertEquals(0, onWorker(() -> db.sharedDownloadDao().getAll()).length);
        MediaData row = saved(media);
        String path = bucketPath(userId, album.getIdentifier(), media.getIdentifier());
        assertEquals("shared", s3Text(path, media.getItemName()));
        // The receiver's thumbnail object is stored under the item's name, not a thumbnail name.
        assertEquals("thumb of shared", s3Text(path + "/thumbnail", media.getItemName()));
        String folder = PathUtils.Companion.getMediaDirectory(context);
        // The local paths are the media folder string joined directly with the item name, the
        // thumbnail under "Thumbs/".
        assertEquals(folder + media.getItemName(), row.getOfflinePath());
        assertEquals(folder + "Thumbs/" + media.getItemName(), row.getOffline_thumb_path());
        // The downloaded file holds the sharer's content.
        assertEquals("shared", new String(Files.readAllBytes(new File(row.getOfflinePath()).toPath()), StandardCharsets.UTF_8));
        // The album's thumbnail path becomes the downloaded file.
        assertEquals(row.getOfflinePath(), onWorker(() -> db.albumDao().getAlbumByName(album.getIdentifier())).getOffline_thumb_path());
        // The backend now has the item's record under the receiver's album.
        assertEquals(row.getIdServer(), serverRecord(album.getIdentifier(), media.getIdentifier()).getIdServer());
    }
}
