/*
 * Moves or copies gallery media between albums on the device and queues one background worker per
 * item, passing it the source and destination bucket paths. For each item, prepareCopyMedia writes
 * new files under a fresh name and the copy's row is inserted into the media table. A move then
 * deletes the source row and files; a copy keeps them and returns the new paths. The static
 * moveMedia forwards to one shared TransferScheduler.
 */
package app.dialogs;

import android.content.Context;
import android.util.Log;

import androidx.work.Data;

import com.bravelor.app.alreDex.newCopyTask;
import com.bravelor.app.alreDex.newMoveTask;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.MediaData;

import app.gallery.ImageUtils;
import app.gallery.PathUtils;
import app.gallery.PrefsHelper;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Constraints;
import androidx.work.WorkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class MediaTransfer {

    /**
     * TransferScheduler has no fields, so this single instance serves every caller.
     */
    public static final TransferScheduler transferHelper = new TransferScheduler();

    /** The move as the album screen's Kotlin code calls it, on the class itself. */
    public static void moveMedia(Context context, ArrayList mediaList, String targetAlbum) {
        transferHelper.moveMedia(context, mediaList, targetAlbum);
    }

    public static final class TransferScheduler {
        public TransferScheduler() {
        }

        /**
         * Builds the deviceToken value sent to workers from the "Bearer " prefix and the
         * device_token preference, which is read again on every call.
         */
        public final String authHeader(final Context ctx) {
            return androidx.activity.e_2.a("Bearer ").append(PrefsHelper.getString(ctx, "device_token")).toString();
        }

        /**
         * Fetched anew on every call; moveMedia and copyMedia call this once per DAO operation
         * instead of keeping the result.
         */
        public final BraveLorDatabase database(Context context) {
            return BraveLorDatabase.Companion.getInstance(context);
        }

        /**
         * Writes one item's file, and its thumbnail when there is one, to new paths and returns
         * the MediaData for the copy in targetAlbum, without touching the database or the source.
         * With a new name n and extension jpg, the file goes to storageDir + "n.jpg" and the
         * thumbnail to storageDir + "Thumbs/n.png".
         */
        public final MediaData prepareCopyMedia(Context context, MediaData mediaData, String targetAlbum) {
            PathUtils.Companion pathUtilsCompanion = PathUtils.Companion;
            String fileName = pathUtilsCompanion.newFileName();
            String mediaPath = pathUtilsCompanion.getStorageDir(context) + fileName + "." + mediaData.getItemExtension();
            ImageUtils.copyFile(mediaData.getOfflinePath(), mediaPath);
            String sourceThumbPath = mediaData.getOffline_thumb_path();
            // thumbFile is null only when the path is null, and the condition below tests that
            // first, so exists() is never called on null.
            File thumbFile = sourceThumbPath != null ? new File(sourceThumbPath) : null;
            String thumbPath;
            String thumbName;
            if (sourceThumbPath != null && sourceThumbPath.length() != 0 && thumbFile.exists()) {
                thumbPath = pathUtilsCompanion.getStorageDir(context) + "Thumbs/" + fileName + ".png";
                ImageUtils.copyFile(mediaData.getOffline_thumb_path(), thumbPath);
                thumbName = androidx.lifecycle.c_2.a(fileName, ".png");
            } else {
                // Without a usable thumbnail, the copy gets empty strings rather than null, and
                // copyMedia returns that empty path in its list.
                Log.e("SAFE>>Error", androidx.activity.e_2.a("Thumb file not found: ").append(mediaData.getIdentifier()).toString());
                thumbPath = "";
                thumbName = "";
            }
            return MediaData.Companion.getCopyMedia(fileName, mediaPath, thumbPath, targetAlbum, thumbName);
        }

        /**
         * Works item by item on the calling thread. The source row is removed only after the
         * copy's files are written and its row is inserted, and the source files are deleted after
         * that.
         */
        public final void moveMedia(Context context, ArrayList mediaList, String targetAlbum) {
            Iterator it = mediaList.iterator();
            while (it.hasNext()) {
                MediaData mediaData = (MediaData) it.next();
                MediaData copiedMedia = prepareCopyMedia(context, mediaData, targetAlbum);
                database(context).mediaDao().insert(copiedMedia);
                database(context).mediaDao().deleteByIdentifier(mediaData.getIdentifier());
                new File(mediaData.getOfflinePath()).delete();
                if (mediaData.getOffline_thumb_path() != null) new File(mediaData.getOffline_thumb_path()).delete();
                // The worker waits for a connected network and a battery that is not low; with
                // zero initial delay, it may run as soon as both conditions hold.
                Constraints.Builder constraintsBuilder = new Constraints.Builder();
                constraintsBuilder.setRequiresBatteryNotLow(true);
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                Constraints constraints = constraintsBuilder.build();
                // src values come from the original and dst values from the copy, together with
                // the user id and the header from authHeader.
                Data inputData = new Data.Builder().put("userId", mediaData.getUserId(context)).put("deviceToken", authHeader(context)).put("serverPathSrc", mediaData.generateBucketPath(context)).put("serverPathDst", copiedMedia.generateBucketPath(context)).put("srcIdentifier", mediaData.getIdentifier()).put("dstIdentifier", copiedMedia.getIdentifier()).put("srcItemName", mediaData.getItemName()).put("dstItemName", copiedMedia.getItemName()).put("thumbNameSrc", mediaData.getThumbnailName()).put("thumbNameDst", copiedMedia.getThumbnailName()).build();
                // Only the keys are logged so the bearer token stays out of the log
                Log.d("SAFE>>passing Data", androidx.activity.e_2.a("").append(inputData.getKeyValueMap().keySet()).toString());
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(newMoveTask.class).setConstraints(constraints).setInputData(inputData);
                // Tagging with the copy's identifier lets WorkManager find or cancel this item's
                // work by that id.
                OneTimeWorkRequest.Builder taggedBuilder = requestBuilder.addTag(copiedMedia.getIdentifier());
                TimeUnit unit = TimeUnit.SECONDS;
                OneTimeWorkRequest request = taggedBuilder.setInitialDelay(0L, unit).build();
                WorkManager.getInstance(context).enqueue(request);
            }
        }

        /**
         * Copies each item and leaves the source in place. The result holds two entries per item,
         * the file path and then the thumbnail path, so three items give six entries.
         */
        public final ArrayList<String> copyMedia(Context context, ArrayList mediaList, String targetAlbum) {
            ArrayList copiedPaths = new ArrayList();
            Iterator it = mediaList.iterator();
            while (it.hasNext()) {
                MediaData mediaData = (MediaData) it.next();
                MediaData copiedMedia = prepareCopyMedia(context, mediaData, targetAlbum);
                database(context).mediaDao().insert(copiedMedia);
                String offlinePath = copiedMedia.getOfflinePath();
                copiedPaths.add(offlinePath);
                String offline_thumb_path = copiedMedia.getOffline_thumb_path();
                copiedPaths.add(offline_thumb_path);
                Constraints.Builder constraintsBuilder = new Constraints.Builder();
                constraintsBuilder.setRequiresBatteryNotLow(true);
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                Constraints constraints = constraintsBuilder.build();
                // Unlike a move, only the copy's identifier is sent, and both sides' local
                // thumbnail paths go along with the thumbnail names.
                Data inputData = new Data.Builder().put("userId", mediaData.getUserId(context)).put("deviceToken", authHeader(context)).put("serverPathSrc", mediaData.generateBucketPath(context)).put("serverPathDst", copiedMedia.generateBucketPath(context)).put("identifier", copiedMedia.getIdentifier()).put("srcItemName", mediaData.getItemName()).put("dstItemName", copiedMedia.getItemName()).put("thumbPathSrc", mediaData.getOffline_thumb_path()).put("thumbNameSrc", mediaData.getThumbnailName()).put("thumbPathDst", copiedMedia.getOffline_thumb_path()).put("thumbNameDst", copiedMedia.getThumbnailName()).build();
                // Only the keys are logged so the bearer token stays out of the log
                Log.d("SAFE>>Data", androidx.activity.e_2.a("").append(inputData.getKeyValueMap().keySet()).toString());
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(newCopyTask.class).setConstraints(constraints).setInputData(inputData);
                OneTimeWorkRequest.Builder taggedBuilder = requestBuilder.addTag(copiedMedia.getIdentifier());
                TimeUnit unit = TimeUnit.SECONDS;
                OneTimeWorkRequest request = taggedBuilder.setInitialDelay(0L, unit).build();
                WorkManager.getInstance(context).enqueue(request);
            }
            return copiedPaths;
        }
    }
}
