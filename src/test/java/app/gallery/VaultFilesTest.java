/*
 * Robolectric tests, run with native graphics so bitmaps really encode and decode, check the
 * PathUtils folder getters and ImageUtils copying, thumbnailing and view intents on files in
 * app-private storage.
 */
package app.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Where the vault keeps its files, and the copies, thumbnails and intents made of them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VaultFilesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Imports, downloads, copies, documents and captures all land in the private "nkmedia" folder (the screens
     * keep only items whose path contains it), with its Thumbs/ folder ready for their thumbnails.
     */
    @Test
    public void everyVaultFolderIsThePrivateNkmediaFolderWithItsThumbs() {
        // Built with a trailing separator, and every getter must return this exact string, so
        // callers can append a name directly, as the copy and thumbnail tests do.
        String root = new File(context.getFilesDir(), "nkmedia").getPath() + File.separator;
        for (String folder : new String[]{PathUtils.getFilesRoot(context), PathUtils.getRootDir(context),
                PathUtils.getMediaDirectory(context), PathUtils.getMediaFolder(context), PathUtils.getStorageDir(context),
                PathUtils.getOfflineRoot(context), PathUtils.getDocPath(context), PathUtils.getOutputPath(context)}) {
            assertEquals(root, folder);
        }
        // Only the getters above run before this check, so calling them leaves the Thumbs folder
        // in place.
        assertTrue(new File(root, "Thumbs").isDirectory());
    }

    @Test
    public void aCopyHasTheSameBytesMakesItsFolderAndReplacesAnOlderCopy() throws IOException {
        File source = new File(context.getCacheDir(), "a.txt");
        // The "new" folder does not exist yet, so copyFile has to create it.
        File copy = new File(PathUtils.getStorageDir(context) + "new/b.txt");
        Files.write(source.toPath(), "secret".getBytes(StandardCharsets.UTF_8));
        ImageUtils.copyFile(source.getPath(), copy.getPath());
        // The source grows after the first copy; the second copy must leave exactly the new bytes,
        // with nothing kept or appended from the old copy.
        Files.write(source.toPath(), "secret photo".getBytes(StandardCharsets.UTF_8));

        ImageUtils.copyFile(source.getPath(), copy.getPath());

        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(copy.toPath()));
    }

    /** SetupCoverImageJob catches the IOException of a failed copy. */
    @Test
    public void copyingAMissingFileThrowsIOException() {
        // The source file was never written, so the copy must fail with an IOException rather than
        // make an empty file.
        assertThrows(IOException.class, () -> ImageUtils.copyFile(context.getCacheDir() + "/none.jpg",
                PathUtils.getStorageDir(context) + "none.jpg"));
    }

    @Test
    public void aThumbnailIsA200PixelPngNamedAfterTheItem() throws IOException {
        File picture = new File(context.getCacheDir(), "picture.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            // A 640 by 480 picture; the thumbnail must still come out 200 by 200, whatever the
            // aspect ratio.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String thumbs = PathUtils.getMediaDirectory(context) + "Thumbs/";

        String thumb = ImageUtils.saveThumbnail(picture.getPath(), thumbs, "abc.jpg");

        // The item name's extension is replaced by .png in the given folder: "abc.jpg" becomes
        // "abc.png".
        assertEquals(thumbs + "abc.png", thumb);
        Bitmap saved = BitmapFactory.decodeFile(thumb);
        assertEquals(200, saved.getWidth());
        assertEquals(200, saved.getHeight());
    }

    @Test
    public void aFileThatIsNoPictureGetsNoThumbnail() throws IOException {
        File document = new File(context.getCacheDir(), "notes.txt");
        Files.write(document.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));

        // A file that does not decode as a picture gives an empty path, not an exception.
        assertEquals("", ImageUtils.saveThumbnail(document.getPath(), PathUtils.getRootDir(context) + "Thumbs/", "notes.txt"));
    }

    /** Other apps get the file through the app's FileProvider, with its type. */
    @Test
    public void aVaultFileIsOpenedThroughTheFileProvider() throws IOException {
        File video = new File(PathUtils.getRootDir(context), "clip.mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});

        // The file lies in the vault root, so it must be shared as a content URI rather than as a
        // file path.
        Intent view = ImageUtils.getViewIntent(context, video.getPath());

        Uri uri = view.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.bravelor.app.fileprovider", uri.getAuthority());
        // The MIME type is derived from the .mp4 extension.
        assertEquals("video/mp4", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
