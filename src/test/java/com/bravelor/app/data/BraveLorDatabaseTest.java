/*
 * Exercises the app's Room DAOs against real SQLite through the shared database instance, under
 * Robolectric. A rule runs each test, with its setup, on a separate thread, and the setup clears
 * every table first. Each test then writes rows through one DAO and reads them back to check which
 * column each update method writes and how lookups filter, order and count. The fake-album test
 * also checks that its tables stay separate from the vault's album and media tables.
 */
package com.bravelor.app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;

import app.data.dao.AlbumRepository;
import app.data.dao.MediaDao;

import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.AlbumMediaCount;
import com.bravelor.app.data.beans.BreakInData;
import com.bravelor.app.data.beans.DownloadBean;
import com.bravelor.app.data.beans.FakeAlbumData;
import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.SharedDownloadBean;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DAOs against real SQLite, through the app's single database instance. */
@RunWith(RobolectricTestRunner.class)
public class BraveLorDatabaseTest {
    /**
     * Set in openDatabase before each test and used by the album and media factories.
     */
    private Context context;
    /**
     * The shared instance; all DAOs in the tests come from it.
     */
    private BraveLorDatabase db;

    // The app queries from worker threads; Room refuses the main thread.
    @Rule
    public final TestRule onWorkerThread = (base, description) -> new Statement() {
        // JUnit wraps @Before methods inside rules, so openDatabase and its clearAllTables also
        // run on the worker thread.
        @Override
        public void evaluate() throws Throwable {
            // A one-slot array because the lambda cannot assign a local variable; it carries the
            // worker's failure back to the runner thread.
            Throwable[] failure = new Throwable[1];
            Thread worker = new Thread(() -> {
                try {
                    base.evaluate();
                } catch (Throwable t) {
                    // Catching Throwable also keeps assertion errors, so a failed assertion still
                    // fails the test instead of ending silently with the thread.
                    failure[0] = t;
                }
            });
            worker.start();
            // join waits for the test body, so evaluate returns only once the test is done and
            // failure[0] is final.
            worker.join();
            if (failure[0] != null) {
                throw failure[0];
            }
        }
    };

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        // Both calls must return the same object, which proves getInstance hands out one database.
        db = BraveLorDatabase.Companion.getInstance(context);
        assertSame(db, BraveLorDatabase.Companion.getInstance(context));
        // Every test starts from empty tables, so counts such as getAlbums().length and
        // mediaDao().count() see only that test's rows.
        db.clearAllTables();
    }

    @Test
    public void albumsAreFoundAndUpdatedByIdentifier() {
        AlbumRepository albums = db.albumDao();
        albums.insertAlbum(AlbumData.Companion.getNewAlbum(context, "Default Album", true, ""));
        albums.insertAlbum(AlbumData.Companion.getNewAlbum(context, "Card & Ids", true, ""));
        // getCurrentAlbum finds the album named "Default Album", not the last one inserted.
        AlbumData def = albums.getCurrentAlbum();
        assertEquals("Default Album", def.getName());
        String id = def.getIdentifier();

        // Each update takes the album's identifier. The assertions below show which column each
        // one writes: updateAlbumCover writes the name, addPhotoToAlbum writes T2, addAlbum writes
        // the cover name and both thumbnails, renameAlbum writes the offline thumbnail and
        // moveAlbumPhoto writes the server id.
        albums.updateAlbumCover("Holidays", id);
        albums.addPhotoToAlbum(id, "{\"pin\":\"1234\"}");
        albums.addAlbum("m1", "/thumbs/m1.jpg", "https://cdn/m1.jpg", id);
        albums.renameAlbum(id, "/thumbs/m2.jpg");
        albums.moveAlbumPhoto("srv-7", id);

        // getAlbumByName is looked up by the identifier here, not by a name.
        AlbumData album = albums.getAlbumByName(id);
        assertEquals("Holidays", album.getName());
        assertEquals("{\"pin\":\"1234\"}", album.getT2());
        assertEquals("m1", album.getCoverItemName());
        assertEquals("/thumbs/m2.jpg", album.getOffline_thumb_path());
        assertEquals("https://cdn/m1.jpg", album.getOnline_thumb_url());
        assertEquals("srv-7", album.getIdServer());
        // Renamed, it is no longer the default album, and the other album is untouched.
        assertNull(albums.getCurrentAlbum());
        assertEquals(2, albums.getAlbums().length);

        // Removing by identifier leaves the other album: two rows drop to one.
        albums.removeAlbum(id);
        assertNull(albums.getAlbumByName(id));
        assertEquals(1, albums.getAlbums().length);
    }

    @Test
    public void savingAlbumsReplacesThemAllOrNone() {
        AlbumRepository albums = db.albumDao();
        albums.insertAlbum(AlbumData.Companion.getNewAlbum(context, "Old", false, ""));
        AlbumData fromServer = AlbumData.Companion.getNewAlbum(context, "New", false, "");
        // saveAlbums replaces the stored albums, so "Old" is gone and only "New" remains.
        albums.saveAlbums(new AlbumData[] {fromServer});
        assertEquals("New", albums.getAlbums()[0].getName());
        assertEquals(1, albums.getAlbums().length);

        AlbumData stored = albums.getAlbums()[0];
        // The same row twice breaks a unique constraint. The count stays at 1 afterwards, so the
        // whole save is undone, including the deletion of the existing row.
        assertThrows(SQLiteConstraintException.class, () -> albums.saveAlbums(new AlbumData[] {stored, stored}));
        assertEquals(1, albums.getAlbums().length);
    }

    @Test
    public void mediaOfAnAlbumArePhotosAndVideosInSortOrderAndTheRestAreDocuments() {
        MediaDao media = db.mediaDao();
        MediaData photo = MediaData.Companion.getNewMedia("/vault/a.jpg", "A");
        MediaData video = MediaData.Companion.getNewMedia("/vault/b.mp4", "A");
        MediaData doc = MediaData.Companion.getNewDocMedia("report.pdf", "A");
        media.insert(photo);
        media.insertAll(new MediaData[] {video, doc, MediaData.Companion.getNewMedia("/vault/c.png", "B")});
        // The sort values are photo 2 and video 1, so getByAlbumId must return the video first
        // even though the photo was inserted first.
        media.updateIdByIdentifier(2, photo.getIdentifier());
        media.updateIdByIdentifier(1, video.getIdentifier());

        assertArrayEquals(new String[] {video.getIdentifier(), photo.getIdentifier()}, identifiers(media.getByAlbumId("A")));
        // getSelectedByAlbumId returns only the document of album "A", not its photo or video.
        assertArrayEquals(new String[] {doc.getIdentifier()}, identifiers(media.getSelectedByAlbumId("A")));
        assertEquals(4, media.count());
        AlbumMediaCount[] counts = media.getAlbumMediaCounts();
        // The order of the grouped counts is not asserted, so they are sorted by album id first:
        // "A" has 3 rows, "B" has 1.
        Arrays.sort(counts, (x, y) -> x.getAId().compareTo(y.getAId()));
        assertEquals("A", counts[0].getAId());
        assertEquals(3, counts[0].getCount());
        assertEquals(1, counts[1].getCount());

        media.deleteByIdentifier(photo.getIdentifier());
        assertNull(media.getByIdentifier(photo.getIdentifier()));
        assertEquals(3, media.count());

        // After the delete the table holds 3 rows. update with a one-element array leaves 1, so
        // update replaces the table's contents with the given rows.
        media.update(new MediaData[] {photo});
        assertEquals(1, media.count());
    }

    @Test
    public void mediaUpdatesWriteTheirOwnColumns() {
        MediaDao media = db.mediaDao();
        MediaData photo = MediaData.Companion.getNewMedia("/vault/a.jpg", "A");
        MediaData doc = MediaData.Companion.getNewDocMedia("report.pdf", "A");
        media.insertAll(new MediaData[] {photo, doc});
        String id = photo.getIdentifier();

        // After an upload: the item's and the thumbnail's keys on the server.
        media.updateOfflinePath(id, "dir/a.jpg", "dir/thumbnail/t.jpg");
        media.updatePathByIdentifier("srv-1", id);
        // After a download: the local files and the size text.
        media.updateMediaInfo(id, "/files/a.jpg", "/files/Thumbs/t.jpg", "t.jpg", "2 MB");
        // Despite its name, updateAlbumId writes the document's url, keyed by the identifier.
        media.updateAlbumId(doc.getIdentifier(), "dir/report.pdf");

        MediaData stored = media.getByIdentifier(id);
        assertEquals("dir/a.jpg", stored.getUrl());
        assertEquals("dir/thumbnail/t.jpg", stored.getThumbnailUrl());
        assertEquals("srv-1", stored.getIdServer());
        assertEquals("/files/a.jpg", stored.getOfflinePath());
        assertEquals("/files/Thumbs/t.jpg", stored.getOffline_thumb_path());
        assertEquals("t.jpg", stored.getThumbnailName());
        assertEquals("2 MB", stored.getT2());
        assertEquals("dir/report.pdf", media.getByIdentifier(doc.getIdentifier()).getUrl());
    }

    @Test
    public void breakInsAreKeptUntilDeleted() {
        // A null id lets the database assign one; getAll then returns the rows in insertion order,
        // so all[0] is the "1111" entry.
        db.breakInDao().insert(new BreakInData(null, "/breackIn/1.jpg", 1000L, 52.5, 13.4, 8f, "1111", "", ""));
        db.breakInDao().insert(new BreakInData(null, "/breackIn/2.jpg", 2000L, 0.0, 0.0, 0f, "2222", "", ""));
        BreakInData[] all = db.breakInDao().getAll();
        assertEquals(2, all.length);
        assertEquals("1111", all[0].getT1());
        assertEquals(Double.valueOf(52.5), all[0].getLats());

        // delete takes the row as read back, with its assigned id.
        db.breakInDao().delete(all[0]);
        // Rows are compared with equals, so the remaining row must match all[1] field for field.
        assertArrayEquals(new BreakInData[] {all[1]}, db.breakInDao().getAll());
    }

    @Test
    public void downloadQueuesGiveBackTheirItemsUntilDeletedByIdentifier() {
        DownloadBean item = new DownloadBean(1, "A", "jpg", "t.jpg", "m1.jpg", "m1");
        // deleteByIdentifier matches the last constructor argument ("m2"). The item given an
        // explicit id of 1 must come back equal to the bean inserted.
        db.downloadDao().insertAll(new DownloadBean[] {item, new DownloadBean(null, "A", "mp4", "", "m2.mp4", "m2")});
        db.downloadDao().deleteByIdentifier("m2");
        assertArrayEquals(new DownloadBean[] {item}, db.downloadDao().getAll());

        SharedDownloadBean shared = new SharedDownloadBean(1, "A", "jpg", "t.jpg", "s1.jpg", "s1", "o1", "OA", "token");
        db.sharedDownloadDao().insertAll(new SharedDownloadBean[] {shared, new SharedDownloadBean(null, "A", "png", "", "s2.png", "s2", "o2", "OA", "token")});
        // The shared queue's delete also takes the identifier field ("s2"), not a row.
        db.sharedDownloadDao().delete("s2");
        assertArrayEquals(new SharedDownloadBean[] {shared}, db.sharedDownloadDao().getAll());
    }

    @Test
    public void fakeAlbumsAndTheirMediaAreKeptApartFromTheVault() {
        FakeAlbumData album = FakeAlbumData.Companion.getNewAlbum("", "Default Album");
        db.fakeAlbumDao().insert(album);
        db.fakeAlbumDao().updateCoverItemPath("/decoy/cover.jpg", album.getIdentifier());
        FakeAlbumData stored = db.fakeAlbumDao().getAll()[0];
        assertEquals("Default Album", stored.getName());
        assertEquals("/decoy/cover.jpg", stored.getCoverItemPath());

        db.fakeMediaDao().insert(FakeMediaData.Companion.getNewMedia("/decoy/a.jpg", album.getIdentifier()));
        db.fakeMediaDao().insert(FakeMediaData.Companion.getNewMedia("/decoy/b.jpg", album.getIdentifier()));
        db.fakeMediaDao().insert(FakeMediaData.Companion.getNewMedia("/decoy/c.jpg", "other"));
        // Two of the three decoy media belong to this album; "other" is filtered out.
        assertEquals(2, db.fakeMediaDao().getByAlbumId(album.getIdentifier()).length);
        AlbumMediaCount[] counts = db.fakeMediaDao().getAlbumMediaCounts();
        // One count per album id: this album and "other".
        assertEquals(2, counts.length);
        // No decoy writes reached the vault's media or album tables.
        assertEquals(0, db.mediaDao().count());
        assertEquals(0, db.albumDao().getAlbums().length);
    }

    /**
     * Maps rows to identifiers so arrays can be compared in order with assertArrayEquals.
     */
    private static String[] identifiers(MediaData[] media) {
        String[] ids = new String[media.length];
        for (int i = 0; i < media.length; i++) {
            ids[i] = media[i].getIdentifier();
        }
        return ids;
    }
}
