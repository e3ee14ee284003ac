/*
 * Checks a full restore from the cloud. The test registers a user through the API and uploads an
 * album record and two media records. It also stores each photo and thumbnail in S3, then empties
 * the local database so the device looks freshly installed. It then starts the dashboard, pumps
 * the main looper and waits for a broadcast that the second photo has been updated. Afterwards it
 * checks the database rows, the downloaded file contents, the album's thumbnail and the
 * dashboard's album list. Every Room call goes through a single-thread executor, because Room
 * refuses queries on the main thread.
 */
package com.bravelor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import app.api.MediaApi;
import app.gallery.PathUtils;

import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.services.s3.AmazonS3Client;
import com.bravelor.app.alreDex.CloudWorkersTest;
import com.bravelor.app.alreDex.S3Task;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.RegistrationBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Restore after a login on a fresh install: the dashboard finds no albums, fetches them and their media from the
 * backend (GetAlbumsResultCoroutine, AlbumListCallback, fetchMediaPage, ApiCallCounterJob) and newDownloadTask brings
 * the files back from S3. Needs the replacement servers of stubs/start-servers.sh.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudRestoreTest {
    /**
     * One worker thread for all database reads and for the await polls; tearDown shuts it down.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // Clears the WorkManager delegate so the next test does not reuse this test's instance.
        WorkManagerImpl.setDelegate(null);
        background.shutdown();
    }

    private static String text(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /** Runs the main looper (the backend's replies, WorkManager's starts) until value gives something; Room runs off it. */
    private <T> T await(Callable<T> value) throws Exception {
        // Up to 1500 rounds of about 10 ms sleep each, so the wait lasts at least 15 seconds
        // before it fails.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The callable runs on the background thread and the call blocks for its result. A
            // null result means keep waiting, so callers return null, not false.
            T found = background.submit(value).get();
            if (found != null) {
                return found;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void dashboardRestoresAlbumsRowsAndFilesFromTheCloud() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CloudWorkersTest.startWorkManager(context);

        // What an earlier install left in the cloud: an album with two photos, their files and thumbnails in S3.
        MediaApi api = MediaApi.Companion.instance.getApi();
        RegistrationBean user = api.register(CloudWorkersTest.json(new JSONObject())).execute().body();
        // commit, not apply, so the id and token are written before the dashboard is built.
        context.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE).edit().putString("id", user.getUserId())
                .putString("device_token", user.getValue()).commit();
        String bearer = "Bearer " + user.getValue();
        AlbumData album = AlbumData.Companion.getNewAlbum(context, "Trips", false, "");
        // The album goes up as a JSON array under "albums", built with getAlbumJson.
        api.saveAlbums(bearer, user.getUserId(), CloudWorkersTest.json(new JSONObject().put("albums", new JSONArray().put(AlbumData.Companion.getAlbumJson(context, album)))))
                .execute();
        AmazonS3Client s3 = new AmazonS3Client(new AnonymousAWSCredentials());
        // Points the anonymous client at the configured endpoint instead of the default AWS one.
        S3Task.useEndpointSetting(s3);
        MediaData[] photos = new MediaData[2];
        JSONArray records = new JSONArray();
        for (int i = 0; i < photos.length; i++) {
            File file = new File(context.getCacheDir(), "photo" + i + ".jpg");
            Files.write(file.toPath(), ("photo " + i).getBytes(StandardCharsets.UTF_8));
            photos[i] = MediaData.Companion.getNewMedia(file.getPath(), album.getIdentifier());
            photos[i].setThumbnailName(photos[i].getIdentifier() + ".png");
            // putObject(bucket, key, content): the generated path serves as the bucket and the
            // item name as the key. The thumbnail sits under path + "/thumbnail" with identifier +
            // ".png" as its key.
            String path = photos[i].generateBucketPath(context);
            s3.putObject(path, photos[i].getItemName(), "photo " + i);
            s3.putObject(path + "/thumbnail", photos[i].getThumbnailName(), "thumb " + i);
            records.put(MediaData.Companion.getMediaJson(context, photos[i]));
        }
        // The media records are uploaded only after each photo has its thumbnail name set, so the
        // records carry it.
        api.saveMedia(bearer, user.getUserId(), user.getUserId(), CloudWorkersTest.json(new JSONObject().put("medias", records))).execute();
        BraveLorDatabase db = BraveLorDatabase.Companion.getInstance(context);
        // Emptied off the main thread; the upload above never touched the local tables, so this
        // only removes rows left by earlier runs.
        background.submit(() -> db.clearAllTables()).get();

        // Each download announces its item once its rows are written; the last one is photos[1]'s.
        Set<String> announced = ConcurrentHashMap.newKeySet();
        // A concurrent set because the main looper adds to it while the await polls read it on the
        // background thread.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiver, Intent intent) {
                announced.add(intent.getStringExtra("identifier"));
            }
        }, new IntentFilter("com.bravelor.app.mediaupdated"), Context.RECEIVER_NOT_EXPORTED);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        String folder = PathUtils.Companion.getMediaDirectory(context);
        // Waits only for photos[1], the last download to be announced.
        await(() -> announced.contains(photos[1].getIdentifier()) ? true : null);
        MediaData last = background.submit(() -> db.mediaDao().getByIdentifier(photos[1].getIdentifier())).get();
        assertEquals(album.getIdentifier(), background.submit(() -> db.albumDao().getAlbumByName(album.getIdentifier())).get().getIdentifier());
        for (int i = 0; i < photos.length; i++) {
            String identifier = photos[i].getIdentifier();
            MediaData row = background.submit(() -> db.mediaDao().getByIdentifier(identifier)).get();
            // Each restored file sits in the media directory under its item name, and its content
            // and thumbnail match what was put in S3.
            assertEquals(folder + photos[i].getItemName(), row.getOfflinePath());
            assertEquals("photo " + i, text(row.getOfflinePath()));
            assertEquals("thumb " + i, text(row.getOffline_thumb_path()));
        }
        // The album's offline thumbnail path is set to the last downloaded photo's local file.
        assertEquals(last.getOfflinePath(), background.submit(() -> db.albumDao().getAlbumByName(album.getIdentifier())).get().getOffline_thumb_path());
        // The dashboard's list shows the restored album, matched by identifier.
        assertTrue(dashboard.albumList.stream().anyMatch(a -> album.getIdentifier().equals(a.getIdentifier())));
    }
}
