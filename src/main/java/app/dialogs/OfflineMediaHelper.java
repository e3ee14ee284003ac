/*
 * Imports gallery items for offline use. For each item, importMedia copies the file into the
 * offline root and writes a PNG thumbnail under Thumbs/. Images use a 200x200 crop of the source
 * and videos use videoThumbnail on the copy. It then inserts a MediaData row and enqueues a
 * delayed one-time upload request. An item whose copy fails is skipped entirely. The method
 * returns the paths of every file it wrote.
 */
package app.dialogs;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;

import com.bravelor.app.alreDex.newUploadTask;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.MediaData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

import androidx.work.Data;
import app.gallery.ImageUtils;
import app.gallery.PathUtils;
import app.gallery.PrefsHelper;
import app.gallery2.GalleryItem;
import kotlin.text.StringsKt;

public final class OfflineMediaHelper {
    /**
     * MediaImporter has no fields, so this one shared instance serves every caller.
     */
    public static final MediaImporter importer = new MediaImporter();

    public static final class MediaImporter {

        /**
         * Returns an ArrayList<String> typed as Object, so callers must cast it. For each item it
         * holds the copied file path, then the thumbnail path if one was made; two thumbnailed
         * images give [file1, thumb1, file2, thumb2]. An empty list returns an empty list and
         * enqueues nothing.
         */
        public final Object importMedia(final Context context, final ArrayList<GalleryItem> list, String mediaType) {
            ArrayList<String> breakInItems = new ArrayList<>();

            final String root = PathUtils.Companion.getOfflineRoot(context);

            // Grows by one per enqueued request, so successive items wait 1 s, 2 s, 3 s and so on.
            // Skipped items don't advance it: if the second of three fails, the others get 1 s and
            // 2 s.
            Long delay = 1L;

            for (GalleryItem imgObj : list) {
                MediaData safeMedia = MediaData.Companion.getNewMedia(imgObj.path, mediaType);
                //Create Directories===========

                String dirRoot = PathUtils.Companion.getOfflineRoot(context);
                // mkdir creates only the last path level, so the root's parent must already exist.
                // The subfolders are joined by plain string concatenation, so the root must end
                // with a separator for them to land inside it.
                File ResMediaDIR = new File(dirRoot);
                if (!ResMediaDIR.exists()) {
                    ResMediaDIR.mkdir();
                }
                File asFile = new File(dirRoot + "Thumbs/");
                if (!asFile.exists()) {
                    asFile.mkdir();
                }
                asFile = new File(dirRoot + "breackIn/");
                if (!asFile.exists()) {
                    asFile.mkdir();
                }

                //---File Copy

                Boolean fileCopied=true;
                // requireNonNull throws if getNewMedia returned null, which aborts the whole
                // import. Requests already enqueued for earlier items stay queued.
                Log.d("SAFE>>File copy Started", imgObj.path + " TO " + root + Objects.requireNonNull(safeMedia).getItemName());
                File source = new File(imgObj.path);
                // The copy keeps the MediaData item name directly under the offline root.
                String path=(new StringBuilder()).append(root).append(safeMedia.getItemName()).toString();
                File destination = new File(path);
                try {

                    // try-with-resources closes both streams, and with them their channels, even
                    // when the transfer throws.
                    try (FileInputStream fileInputStream = new FileInputStream(source);
                         FileOutputStream fileOutputStream = new FileOutputStream(destination)) {
                        FileChannel src = fileInputStream.getChannel();
                        FileChannel dst = fileOutputStream.getChannel();
                        src.transferTo(0, src.size(), dst);
                    }
                    // A title containing "image" (case-sensitive) selects the image path here and
                    // for the thumbnail; any other title is handled as video.
                    if (StringsKt.contains(imgObj.title, "image", false)) {
                      //copy data
                        ImageUtils.iCopyExif(imgObj.path,path);
                    }


                    Log.d("SAFE>>File copy", source.length() + "::" + destination.length());

                } catch (FileNotFoundException e4) {
                    // On failure the item is skipped below.
                    fileCopied = false;
                    e4.printStackTrace();
                } catch (IOException e5) {
                    fileCopied = false;
                    e5.printStackTrace();
                }

                // A failed copy skips this item's thumbnail, database row, result entries and
                // upload request.
                if (Boolean.TRUE.equals(fileCopied)) //file copied succesfully
                {
                    Log.d("SAFE>>File copy Started","Main file copied");
                    // The offline path set here is read later by the video thumbnail step, the
                    // result list and the work input.
                    safeMedia.setOfflinePath(root + safeMedia.getItemName());

                } else {
                    continue;
                }


//                ==================Create thumbnail =================
                String thumb = "";

                if (StringsKt.contains(imgObj.title, "image", false)) {

                        //makes different thumbnail for image
                    String imagePath = imgObj.path;
                    // The thumbnail is named after the item identifier, for example
                    // "<identifier>.png" in Thumbs/.
                    thumb = safeMedia.getIdentifier() + ".png";
                    String thumbFilePath = root + "Thumbs/" + thumb;
                    File file = new File(thumbFilePath);

                    // The thumbnail is decoded from the original path, not the copy. If cropping
                    // yields null, a plain full-size decode is tried.
                    Bitmap bMap = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(imagePath), 200, 200);
                    if (bMap == null) {
                        bMap = BitmapFactory.decodeFile(imagePath);
                    }

                    try {
                        // A bitmap that is still null is turned into an IOException, so it lands
                        // in the same catch that clears thumb.
                        if (bMap == null) {
                            throw new IOException("Image could not be decoded: " + imagePath);
                        }
                        file.createNewFile();
                        FileOutputStream fos = new FileOutputStream(file);
                        // PNG is lossless, so the quality argument of 100 has no effect on the
                        // output.
                        bMap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                        //add exif to thumbnail
                        ImageUtils.iCopyExif(imagePath,thumbFilePath);

                        Log.e("thumb", "created:" + file.getPath());

                    } catch (IOException e) {
                        e.printStackTrace();
                        // Clearing thumb means no thumbnail path is recorded below; the thumbnail
                        // name is still set, to "".
                        thumb = "";

                    }
                    if (!thumb.isEmpty()) {
                        safeMedia.setOffline_thumb_path(root + "Thumbs/" + thumb);
                    }
                    safeMedia.setThumbnailName(thumb);
                } else {


                    // The video thumbnail is taken from the copied file, whose path was set after
                    // a successful copy.
                    String videoPath = safeMedia.getOfflinePath();
                    String idf = safeMedia.getIdentifier();
                    // This check sits outside the try below, so a null identifier aborts the whole
                    // import instead of just clearing thumb.
                    Objects.requireNonNull(idf);
                    try {
                        String tName = idf + ".png";
                        String pathToSave = root + "Thumbs/" + tName;
                        File mFile = new File(pathToSave);
                        Bitmap bMap = videoThumbnail(videoPath);
                        if (bMap != null) {
                            try {
                                mFile.createNewFile();
                                FileOutputStream fos = new FileOutputStream(mFile);
                               bMap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                fos.flush();
                                fos.close();
                                thumb = tName;

                                Log.d("SAFE>>thumb", "created:" + mFile.getPath());


                            } catch (IOException e) {
                                thumb = "";
                                e.printStackTrace();
                                Log.e("SAFE>>thumb", "creation error1:" + mFile.getPath());



                            }



                        } else {
                            thumb = "";
                            Log.e("SAFE>>thumb1", "creation error2:" + mFile.getPath());


                        }
                    } catch (Exception e2) {
                        thumb = "";
                    }

                    // only keep a thumb path when a thumbnail name was produced
                    if (thumb != null && !StringsKt.isBlank(thumb)) {
                        safeMedia.setOffline_thumb_path(root + "Thumbs/" + thumb);
                    }
                    safeMedia.setThumbnailName(thumb);
                }


                //========================Thumbnail end================

                // Add data to database =====


                BraveLorDatabase.Companion.getInstance(context).mediaDao().insert(safeMedia);

                breakInItems.add(Objects.requireNonNull(safeMedia.getOfflinePath()));

                // The thumbnail path is added only when it is non-null and non-empty.
                if (!(safeMedia.getOffline_thumb_path() != null && safeMedia.getOffline_thumb_path().length() != 0 ? false : true)) {
                    breakInItems.add(Objects.requireNonNull(safeMedia.getOffline_thumb_path()));
                }


                //Work Manager
                androidx.work.Constraints.Builder constraintsBuilder = new androidx.work.Constraints.Builder();
                // The upload waits until the battery is not low and a network is connected.
                constraintsBuilder.setRequiresBatteryNotLow(true);
                constraintsBuilder.setRequiredNetworkType(androidx.work.NetworkType.CONNECTED);
                androidx.work.Constraints constraints = constraintsBuilder.build();
                // These eight key/value pairs are copied into the work input Data, with the string
                // as key. thumbPath is empty for an item without a thumbnail.
                kotlin.Pair[] params = new kotlin.Pair[8];
                params[0] = new kotlin.Pair<>("userId", safeMedia.getUserId(context));
                // The stored device token is sent with a "Bearer " prefix.
                params[1] = new kotlin.Pair<>("deviceToken", "Bearer " + PrefsHelper.getString2(context, "device_token"));
                params[2] = new kotlin.Pair<>("filePath", safeMedia.getOfflinePath());
                params[3] = new kotlin.Pair<>("thumbPath", safeMedia.getOffline_thumb_path());
                params[4] = new kotlin.Pair<>("thumbName", safeMedia.getThumbnailName());
                params[5] = new kotlin.Pair<>("serverPath", safeMedia.generateBucketPath(context));
                params[6] = new kotlin.Pair<>("identifier", safeMedia.getIdentifier());
                params[7] = new kotlin.Pair<>("itemName", safeMedia.getItemName());

                Data.Builder dataBuilder = new Data.Builder();
                for (kotlin.Pair param : params) {
                    // Data.Builder.put throws IllegalArgumentException for a value type that Data
                    // can't hold, so every getter here must return a String or another supported
                    // type.
                    dataBuilder.put((String) param.getFirst(), param.getSecond());
                }
                Data workData = dataBuilder.build();
                com.google.gson.Gson serializer = new com.google.gson.Gson();
                // getKeyValueMap is read-only, so it is copied before deviceToken is removed to
                // keep the token out of the log.
                java.util.Map<String, Object> loggedData = new java.util.HashMap<>(workData.getKeyValueMap());
                loggedData.remove("deviceToken");
                Log.e("passing Data", "" + serializer.toJson(loggedData));

                androidx.work.WorkRequest.Builder requestBuilder = (androidx.work.OneTimeWorkRequest.Builder) new androidx.work.OneTimeWorkRequest.Builder(newUploadTask.class).setConstraints(constraints).setInputData(workData);
                String idf = safeMedia.getIdentifier();
                Objects.requireNonNull(idf);

                // Tagging with the identifier lets this item's work be queried or cancelled by
                // tag.
                requestBuilder = (androidx.work.OneTimeWorkRequest.Builder) requestBuilder.addTag(idf);
                // delay++ passes the current value and then increments, so the first request gets
                // 1 second.
                androidx.work.OneTimeWorkRequest oneTimeWorkRequest = ((androidx.work.OneTimeWorkRequest.Builder) requestBuilder.setInitialDelay(delay++, java.util.concurrent.TimeUnit.SECONDS)).build();
                androidx.work.WorkManager.getInstance(context).enqueue(oneTimeWorkRequest);
            }
            return breakInItems;
        }


        /**
         * Returns a small MediaStore MICRO_KIND frame of the video at the given path, or null if
         * none could be made. A null path throws NullPointerException.
         */
        public final Bitmap videoThumbnail(String Path) {
            Bitmap mThumbnail = null;
            Objects.requireNonNull(Path);
            mThumbnail = ThumbnailUtils.createVideoThumbnail(Path, MediaStore.Video.Thumbnails.MICRO_KIND);


            if (mThumbnail != null) {
                Log.d("SAFE>>Video", "video thumbnail found");
                Log.d("SAFE>>tSize", "" + mThumbnail.getWidth());
            } else {
                Log.e("SAFE>>Video", "video thumbnail generation error:" + 0);
                return null;
            }
            return mThumbnail;
        }


    }
}
