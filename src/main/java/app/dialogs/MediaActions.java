/*
 * Copies document files into the app's document folder, records them in the app database and
 * queues their upload. The static methods on MediaActions forward to one shared MediaManager held
 * in instance. saveFromUri streams a picked Uri into the folder, stores size and path on the
 * MediaData, inserts it, then enqueues a one-time newDocUploadTask request with the upload fields
 * as input data; addDocument and importDocument both call it. copyToDocMedia copies an existing
 * file under a fresh id and returns a new MediaData for it without touching the database.
 */
package app.dialogs;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.bravelor.app.alreDex.newDocUploadTask;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.MediaData;

import androidx.work.Data;
import app.gallery.PathUtils;
import app.gallery.PrefsHelper;
import kotlin.Pair;
import checks.Preconditions;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public final class MediaActions {
    /**
     * Created once when the class loads and shared by every static forwarder below.
     */
    public static final MediaManager instance = new MediaManager();

    /*
     * The album screen's document move calls these on the class itself: the database, the
     * "Bearer ..." value, and the copy of a document that is being moved into another album.
     */
    public static BraveLorDatabase getDatabase(Context context) {
        return instance.getDatabase(context);
    }

    public static String getDeviceToken(Context context) {
        return instance.authHeader(context);
    }

    /**
     * The albumId argument is passed as copyToDocMedia's third parameter, fileTypePostfix.
     */
    public static MediaData createMovedCopy(Context context, MediaData mediaData, String albumId) {
        return instance.copyToDocMedia(context, mediaData, albumId);
    }

    public static final class MediaManager {

        public final String authHeader(Context context) {
            // Reads the stored device token from preferences on each call and prefixes it, e.g.
            // token abc gives "Bearer abc"; saveFromUri sends this same value to the worker as
            // deviceToken.
            return "Bearer " + PrefsHelper.getString(context, "device_token");
        }

        public final MediaData copyToDocMedia(Context context, MediaData mediaData, String fileTypePostfix) {
            String newItemId = PathUtils.Companion.generateId();
            // The copy gets a newly generated id, so its file name differs from the source's; e.g.
            // id X with extension pdf gives the doc path followed by X.pdf.
            String path = PathUtils.Companion.getDocPath(context) + newItemId + "." + mediaData.getItemExtension();

            File source = new File(mediaData.getOfflinePath());
            File destination = new File(path);
            try {
                //copy the file content in bytes
                try (FileInputStream inputStream = new FileInputStream(source);
                     FileOutputStream outputStream = new FileOutputStream(destination)) {
                    FileChannel src = inputStream.getChannel();
                    FileChannel dest = outputStream.getChannel();
                    // transferTo copies from offset 0 for the source's full size; both channels
                    // close with their streams when the try-with-resources block ends.
                    src.transferTo(0L, src.size(), dest);
                }
                // Logs source and destination lengths side by side so a size mismatch is visible
                // in the log.
                Log.d("File copy", source.length() + "::" + destination.length());
            } catch (FileNotFoundException e) {
                // A failed copy is only printed; execution continues and a MediaData pointing at
                // path is still returned.
                e.printStackTrace();

            } catch (IOException e) {
                e.printStackTrace();
            }

            String itemName = mediaData.getItemName();
            String t2 = mediaData.getT2();
            // t2 holds the source's formatted size text (saveFromUri stores it there) and must be
            // non-null to build the copy.
            Preconditions.checkNotNull(t2);
            // The copy keeps the source's name and size text, with the new id, the new path and
            // the given fileTypePostfix.
            return MediaData.Companion.getCopyDocMedia(newItemId, path, itemName, fileTypePostfix, t2);
        }

        /**
         * Writes to the doc path plus identifier.extension, so two items with the same identifier
         * and extension write to the same file.
         */
        public final void saveFromUri(Context ctx, MediaData mediaData, Uri uri) {

            Preconditions.checkParameterNotNull(ctx, "ctx");
            Preconditions.checkParameterNotNull(mediaData, "media");
            String index = mediaData.getIdentifier() + "." + mediaData.getItemExtension();
            String destinationPath = PathUtils.Companion.getDocPath(ctx) + index;
            File destination = new File(destinationPath);

            long newFileSize;
            //copy the file content in bytes
            try (InputStream inputStream = ctx.getContentResolver().openInputStream(uri);
                 FileOutputStream outputStream = new FileOutputStream(destination)) {
                // Copies in 4096-byte chunks with a running total, e.g. a 10000-byte stream reads
                // 4096, 4096 and 1808 bytes and ends with newFileSize 10000.
                byte[] buf = new byte[4096];
                newFileSize = 0L;
                while (true) {
                    // ContentResolver.openInputStream may return null; this check runs before
                    // every read, including the first.
                    Preconditions.checkNotNull(inputStream);
                    int len;
                    // read returns -1 at end of stream, which flushes the output and leaves the
                    // loop.
                    if ((len = inputStream.read(buf)) <= 0) {
                        outputStream.flush();
                        Log.d("File copy", "::" + newFileSize);
                        break;
                    }
                    outputStream.write(buf, 0, len);
                    newFileSize += (long) len;

                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                // On any open, read or write failure the size is recorded as 0, and the steps
                // below still save the record and queue the upload.
                newFileSize = 0L;

            } catch (IOException e) {
                e.printStackTrace();
                newFileSize = 0L;
            }

            // Size and path are set before the insert so both the stored row and the worker input
            // carry them.
            mediaData.setT2(PathUtils.Companion.formatSize(newFileSize));
            mediaData.setOfflinePath(destinationPath);

            getDatabase(ctx).mediaDao().insert(mediaData);
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            // The upload waits until a network connection exists and the battery is not low.
            constraintsBuilder.setRequiresBatteryNotLow(true);
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintsBuilder.build();
            // Each pair becomes one input key for newDocUploadTask; newFileName matches the local
            // file name built above.
            Pair[] data = new Pair[]{new Pair<>("userId", mediaData.getUserId(ctx)),
                    new Pair<>("deviceToken", authHeader(ctx)),
                    new Pair<>("serverPath", mediaData.generateBucketPath(ctx)),
                    new Pair<>("filePath", mediaData.getOfflinePath()),
                    new Pair<>("itemName", mediaData.getItemName()),
                    new Pair<>("newFileName", mediaData.getIdentifier() + "." + mediaData.getItemExtension()),
                    new Pair<>("identifier", mediaData.getIdentifier())};
            Data.Builder workDataBuilder = new Data.Builder();
            int i = 0;

            while (i < data.length) {
                Pair it = data[i];
                i++;
                // Data.Builder.put takes the value as Object and throws IllegalArgumentException
                // for types WorkManager Data cannot hold.
                workDataBuilder.put((String) it.getFirst(), it.getSecond());
            }

            Data workData = workDataBuilder.build();
            Log.d("SAFE>>passing Data", "" + workData.getKeyValueMap().keySet());

            OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(newDocUploadTask.class)
                    .setConstraints(constraints).setInputData(workData);
            String identifier = mediaData.getIdentifier();
            Preconditions.checkNotNull(identifier);
            // Tagging with the identifier ties the work to this item for tag-based lookup or
            // cancellation; a zero delay lets it start as soon as the constraints are met.
            OneTimeWorkRequest request = requestBuilder.addTag(identifier).setInitialDelay(0L, java.util.concurrent.TimeUnit.SECONDS).build();
            WorkManager.getInstance(ctx).enqueue(request);
        }

        /** Imports a picked document into an album (the screens call it addDocument or importDocument). */
        public final void addDocument(Context ctx, MediaData mediaData, Uri uri) {
            saveFromUri(ctx, mediaData, uri);
        }

        public final void importDocument(Context ctx, MediaData mediaData, Uri uri) {
            saveFromUri(ctx, mediaData, uri);
        }

        public final BraveLorDatabase getDatabase(Context context) {
            // Fetches the database's shared instance through its companion getInstance on every
            // call.
            return BraveLorDatabase.Companion.getInstance(context);
        }
    }
}
