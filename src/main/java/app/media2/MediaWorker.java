/*
 * Bundles several unrelated jobs in one class, picked by the mode chosen at construction, with the
 * two Object fields state and output holding different things in each mode. For camera capture,
 * prepareImageCapture or buildVideoCaptureIntent first put a new MediaData in state and its target
 * File in output. The intent hands that file to the camera app, and afterwards getCapturedImage or
 * getCapturedMedia check that the file was written, make a thumbnail and return the record, which
 * scheduleUpload then queues as a WorkManager job. In mode 1, bytes written to the Base64 stream
 * in output collect in the buffer in state, and toString returns the encoded text once. In mode 3,
 * state maps type keys to the request handlers used by dispatch; in mode 4, queryDisplayName looks
 * up a path's display name through a MediaStore query backed by a static, shared cache.
 */
package app.media2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64OutputStream;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.gallery.ImageUtils;
import app.gallery.PathUtils;
import app.gallery.PrefsHelper;

import com.bravelor.app.alreDex.newUploadTask;
import com.bravelor.app.data.beans.MediaData;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.UninitializedPropertyAccessException;

import services.AssignmentHandler;
import services.ComparisonHandler;
import services.ControlFlowHandler;
import services.Dispatchable;
import services.FallbackHandler;
import services.FunctionHandler;
import services.HandledType;
import services.LogicHandler;
import services.MathHandler;
import services.MediaObserver;
import services.MediaStoreQuery;
import services.ObjectHandler;
import services.QueryContext;
import services.RequestHandler;
import services.RequestMessage;
import services.RequestValidator;
import services.Response;

import session.Session;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class MediaWorker implements MediaStep, Dispatchable, p6.w0 {
    /*
    Handles media related operations: capture intents, thumbnails and uploads.
    The other modes cover Base64 output, request dispatch and a cached content lookup.
     */

    public final int mode;

    /**
     * Holds something different in each mode: the byte buffer in mode 1 and the default mode, the
     * handler map in mode 3, a MediaSource in mode 2, a QueryContext in mode 4, and the current
     * MediaData once a capture is prepared.
     */
    public Object state;
    /**
     * Partner of state: the stream writing into state's buffer, the fallback handler, the device
     * token, the path to look up, or the capture's target File.
     */
    public Object output;

    public MediaWorker(int mode) {
        this.mode = mode;
        // Mode 5 leaves both fields null; any mode other than 1, 3 or 5 (for example 0) gets a
        // 512-byte buffer with a DataOutputStream over it.
        if (mode != 1) {
            if (mode != 3) {
                if (mode != 5) {
                    this.state = new ByteArrayOutputStream(512);
                    this.output = new DataOutputStream((ByteArrayOutputStream) this.state);
                    return;
                }
                return;
            }
            // request dispatch: handlers keyed by type, with a fallback handler
            this.state = new HashMap<>();
            this.output = new FallbackHandler();
            // Each register call maps every type a handler lists to that handler, so where two
            // handlers list the same type, the one registered later wins; ObjectHandler,
            // registered last, takes any type it shares with the others.
            register(new AssignmentHandler());
            register(new ComparisonHandler());
            register(new ControlFlowHandler());
            register(new FunctionHandler());
            register(new LogicHandler());
            register(new MathHandler());
            register(new ObjectHandler());
            return;
        }
        // Base64 output, flags 10 = NO_WRAP | URL_SAFE
        this.state = new ByteArrayOutputStream(4096);
        this.output = new Base64OutputStream((ByteArrayOutputStream) this.state, 10);
    }

    public MediaWorker(MediaSource source, String deviceToken) {
        // Mode 2 stores the source in state and the device token in output.
        this.mode = 2;
        this.state = source;
        this.output = deviceToken;
    }

    @Override
    public final void accept(Object event) {
        // The cast is the only effect: an argument that is not a MediaEvent throws
        // ClassCastException.
        MediaEvent mediaEvent = (MediaEvent) event;
    }

    public final MediaData getLocalMedia() {
        // Usable only after a capture was prepared, because state holds no MediaData before that;
        // the exception imitates an unset Kotlin lateinit property.
        MediaData mediaData = (MediaData) state;
        if (mediaData == null) {
            throw new UninitializedPropertyAccessException("lateinit property localMedia has not been initialized");
        }
        return mediaData;
    }

    public final MediaData prepareOfflineThumb(Context ctx){
        // create a thumbnail for the local media and return the updated media object
        String thumbPath = ImageUtils.saveThumbnail(this.getLocalMedia().getOfflinePath(), PathUtils.companion.getRootDir(ctx)+"Thumbs/", this.getLocalMedia().getItemName());
        // ImageUtils reports failure with a null or empty path; the media record is then left
        // unchanged and null is returned.
        if(thumbPath != null && thumbPath.length() != 0) {
            //thumb created
            this.getLocalMedia().setOffline_thumb_path(thumbPath);
            // The name follows the identifier, not the saved path: identifier "abc" gives
            // "abc.png".
            this.getLocalMedia().setThumbnailName(this.getLocalMedia().getIdentifier() + ".png");
            return this.getLocalMedia();
        }else{
            return null;
        }

    }

    public final MediaData createVideoThumbnail(Context ctx){
        String rootDir = PathUtils.companion.getRootDir(ctx);
        String ThumbDir = rootDir + "Thumbs/";
        String offlinePath = this.getLocalMedia().getOfflinePath();
        Bitmap bThumb;
        File cFile;
        String name = this.getLocalMedia().getIdentifier()+ ".png";
        // The thumbnail goes to the Thumbs folder under the root dir, e.g. root "/r/" and
        // identifier "abc" give "/r/Thumbs/abc.png".
        String thumbPath = ThumbDir + name;
        cFile = new File(thumbPath);
        // MICRO_KIND asks for a small thumbnail; the call returns null when no frame can be
        // decoded from the file.
        bThumb = ThumbnailUtils.createVideoThumbnail(offlinePath, MediaStore.Video.Thumbnails.MICRO_KIND);
        if(bThumb != null) {
            Log.d("VideoAdapter", "video thumbnail found");
            Log.e("tSize", bThumb.getWidth()+"");
        }else{
            bThumb = null;
        }
        if (bThumb != null) {
            try {
                cFile.createNewFile();
                try (FileOutputStream stream = new FileOutputStream(cFile)) {
                    // PNG is lossless, so the quality value of 100 has no effect.
                    bThumb.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                }
                Log.e("thumb", "created:"+cFile.getPath());
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("thumb","creation error:"+cFile.getPath());
                // Emptying thumbPath makes the check below return null, the same result as when no
                // frame was produced.
                thumbPath = "";
            }
        }else{
            Log.e("thumb1","creation error:"+cFile.getPath());
            thumbPath = "";
        }
        if(thumbPath != null && thumbPath.length() != 0) {
            //thumb created
            this.getLocalMedia().setOffline_thumb_path(thumbPath);
            this.getLocalMedia().setThumbnailName(this.getLocalMedia().getIdentifier() + ".png");
            return this.getLocalMedia();
        }else{
            return null;
        }
    }

    public final Intent buildImageCaptureIntent(Context ctx, String deviceToken) {
        //capture image
        Intent imageIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity is null when no installed app handles the capture action; the intent is
        // then returned after a toast, without EXTRA_OUTPUT.
        if(imageIntent.resolveActivity(ctx.getPackageManager()) != null){
            try{
                // Sets state and output before output is read below; any exception, such as
                // getUriForFile rejecting a path outside the provider's configured paths, is only
                // printed, and the intent is still returned without EXTRA_OUTPUT.
                this.prepareImageCapture(ctx, deviceToken);
                if((File) this.output != null){

                    // The authority must match the FileProvider declared in the app manifest, or
                    // getUriForFile throws.
                    String fileProvider = ctx.getPackageName()+".fileprovider";
                    File photoFile = (File) this.output;
                    imageIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ctx, fileProvider, photoFile));
                }
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }else{
            Toast.makeText(ctx, "error getting camera", Toast.LENGTH_SHORT).show();
        }
        return imageIntent;
    }

    public final Intent buildVideoCaptureIntent(Context ctx, String deviceToken) {
        //capture video intent
        Intent vidIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // EXTRA_DURATION_LIMIT is in seconds, so recordings stop at 30 seconds.
        vidIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 30);
        String appDir = PathUtils.companion.getRootDir(ctx);
        String appFolder = PathUtils.companion.getAppFolder();
        MediaData newMedia = MediaData.Companion.getNewCameraMedia(ctx, appFolder, appDir + appFolder + ".mp4", deviceToken);
        // Replaces any earlier capture's record, so only the latest prepared capture can be read
        // back.
        this.state = newMedia;
        // The directory is created before the File is built so that the camera app has somewhere
        // to write.
        ImageUtils.createDirs(appDir);
        // The file is named after the record's identifier, e.g. root "/r/" and identifier "abc"
        // give "/r/abc.mp4".
        this.output = new File(new StringBuilder().append(appDir).append(getLocalMedia().getIdentifier()).append(".mp4").toString());

        String fileProvider = ctx.getPackageName()+".fileprovider";
        File videoFile = (File) this.output;
        vidIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(ctx, fileProvider, videoFile));
        return vidIntent;
    }

    public final void prepareImageCapture(Context ctx, String deviceToken) {
        String appDir = PathUtils.companion.getRootDir(ctx);
        String appFolder = PathUtils.companion.getAppFolder();
        MediaData newMedia = MediaData.Companion.getNewCameraMedia(ctx, appFolder, appDir + appFolder + ".png", deviceToken);
        this.state = newMedia;
        ImageUtils.createDirs(appDir);
        // Same naming as for video but with ".png", e.g. "/r/abc.png"; like the video builder, it
        // overwrites the previous capture's state and output.
        File outputFile = new File(new StringBuilder().append(appDir).append(getLocalMedia().getIdentifier()).append(".png").toString());
        this.output = (File) outputFile;
    }

    @SuppressWarnings("unchecked")
    public final void scheduleUpload(Context ctx, MediaData mediaData) {
        // The job waits until the battery is not low and a network connection exists.
        Constraints constraints = new Constraints.Builder().setRequiresBatteryNotLow(true).setRequiredNetworkType(NetworkType.CONNECTED).build();

        Pair<String, Object>[] pairs = new Pair[]{
                new Pair<String, Object>("userId", mediaData.getUserId(ctx)),
                new Pair<String, Object>("deviceToken", "Bearer " + PrefsHelper.getPref(ctx, "device_token")),
                new Pair<String, Object>("filePath", mediaData.getOfflinePath()),
                new Pair<String, Object>("thumbPath", mediaData.getOffline_thumb_path()),
                new Pair<String, Object>("serverPath", mediaData.generateBucketPath(ctx)),
                new Pair<String, Object>("identifier", mediaData.getIdentifier()),
                new Pair<String, Object>("itemName", mediaData.getItemName()),
                new Pair<String, Object>("thumbName", mediaData.getThumbnailName())
        };
        Data.Builder dataBuilder = new Data.Builder();
        // Data.Builder.put accepts only primitives, strings and their arrays and throws
        // IllegalArgumentException for any other value type.
        for (Pair<String, Object> pair : pairs) {
            dataBuilder.put(pair.getFirst(), pair.getSecond());
        }
        Data passingData = dataBuilder.build();
        // the device token is masked so it does not end up in the log
        Data loggedData = new Data.Builder().putAll(passingData).putString("deviceToken", "<redacted>").build();
        Log.e("passing Data", ""+(new Gson()).toJson(loggedData));
        // Tagging with the identifier lets the jobs for one item be found or cancelled through
        // WorkManager by that tag.
        OneTimeWorkRequest saveRequest = new OneTimeWorkRequest.Builder(newUploadTask.class)
                .setConstraints(constraints)
                .setInputData(passingData)
                .addTag(mediaData.getIdentifier())
                .setInitialDelay(0, TimeUnit.SECONDS)
                .build();

        // Enqueued as independent one-time work; calling again for the same item adds another job
        // rather than replacing the first.
        WorkManager.getInstance(ctx).enqueue(saveRequest);

    }

    public final Response dispatch(Session session, Response message) {
        // Validation runs first, even for messages that are not requests.
        RequestValidator.validate(session);
        if (message instanceof RequestMessage) {
            RequestMessage request = (RequestMessage) message;
            ArrayList args = request.args;
            String name = request.name;
            RequestHandler handler;
            // Keys are decimal strings of the handled types, e.g. type 7 is stored as "7", so only
            // a request named "7" reaches that handler; any other name goes to the fallback.
            if (((Map) this.state).containsKey(name)) {
                handler = (RequestHandler) ((Map) this.state).get(name);
            } else {
                handler = (RequestHandler) this.output;
            }
            return handler.handle(name, session, args);
        } else {
            return message;
        }
    }

    @SuppressWarnings("unchecked")
    public final void register(RequestHandler handler) {
        for (HandledType handledType : (ArrayList<HandledType>) handler.types) {
            // A handler listing the same type twice just writes the same entry again.
            String key = Integer.valueOf(handledType.type).toString();
            ((Map) this.state).put(key, handler);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object queryDisplayName() {
        QueryContext queryContext = (QueryContext) this.state;
        String path = (String) this.output;
        ContentResolver resolver = queryContext.context.getContentResolver();
        Uri uri = MediaStoreQuery.contentUri;
        Class<MediaStoreQuery> lock = MediaStoreQuery.class;
        String result;
        Object gen;
        // The class lock guards every static cache and the generation token, which all callers
        // share across instances.
        synchronized (lock) {
            HashMap cache = MediaStoreQuery.cache;
            result = null;
            // The first call creates the cache and a generation token and registers an observer on
            // the content URI, including its descendants.
            if (cache == null) {
                MediaStoreQuery.resetFlag.set(false);
                MediaStoreQuery.cache = new HashMap<>();
                MediaStoreQuery.generation = new Object();
                resolver.registerContentObserver(MediaStoreQuery.contentUri, true, new MediaObserver());
            } else if (MediaStoreQuery.resetFlag.getAndSet(false)) {
                MediaStoreQuery.cache.clear();
                MediaStoreQuery.cacheOne.clear();
                MediaStoreQuery.cacheTwo.clear();
                MediaStoreQuery.cacheThree.clear();
                MediaStoreQuery.cacheFour.clear();
                MediaStoreQuery.generation = new Object();
            }
            // The generation seen here decides, after the query, whether its result may still be
            // cached.
            gen = MediaStoreQuery.generation;
            // containsKey tells apart a path already looked up and found missing from one never
            // queried: a stored null returns null without querying again.
            if (MediaStoreQuery.cache.containsKey(path)) {
                String cached = (String) MediaStoreQuery.cache.get(path);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            int length = MediaStoreQuery.projection.length;
        }
        // The query runs outside the lock, so slow provider I/O does not block other callers.
        Cursor cursor = resolver.query(MediaStoreQuery.contentUri, (String[]) null, (String) null, new String[]{path}, null);
        if (cursor != null) {
            Cursor it = cursor;
            try {
                if (!it.moveToFirst()) {
                    synchronized(lock) {
                        // If a reset happened during the query, the generation differs and the
                        // stale result is not stored in the new cache.
                        if (gen == MediaStoreQuery.generation) {
                            MediaStoreQuery.cache.put(path, (Object) null);
                        }
                    }
                } else {
                    // The display name is read from column index 1 of the first row only.
                    String displayName = it.getString(1);
                    if (displayName != null && displayName.equals(null)) {
                        displayName = null;
                    }

                    synchronized(lock) {
                        if (gen == MediaStoreQuery.generation) {
                            MediaStoreQuery.cache.put(path, displayName);
                        }
                    }
                    if (displayName != null) {
                        result = displayName;
                    }
                }
            } finally {
                // The cursor is closed whether or not reading or caching throws.
                it.close();
            }
        }
        // A null cursor leaves the result null and caches nothing, so the next call queries again.
        return result;
    }

    public MediaWorker(QueryContext context, String path) {
        // Mode 4 keeps the context and path for queryDisplayName.
        this.mode = 4;

        this.state = context;
        this.output = path;
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 1: {
                // Closing the Base64 stream writes out the last partial group, which must happen
                // before the buffer is read.
                try {
                    ((Base64OutputStream) this.output).close();
                } catch (IOException e) {
                    LogHelper.e("HashManager: Unable to convert to Base64.", e);
                }
                String encoded;
                try {
                    ((ByteArrayOutputStream) this.state).close();
                    encoded = ((ByteArrayOutputStream) this.state).toString();
                } catch (IOException e) {
                    LogHelper.e("HashManager: Unable to convert to Base64.", e);
                    encoded = "";
                } finally {
                    // Both fields are cleared, so the encoded text can be taken only once per
                    // worker.
                    this.state = null;
                    this.output = null;
                }
                return encoded;
            }
            default:
                // Every mode other than 1 uses Object's default text.
                return super.toString();
        }
    }

    /**
     * True when the capture wrote its file: the camera app fills the EXTRA_OUTPUT file that
     * prepareImageCapture or buildVideoCaptureIntent chose, and a cancelled or failed capture
     * leaves it missing or empty.
     */
    private boolean hasCapturedFile() {
        File file = (File) this.output;
        // A zero-length file counts as no capture, as does a missing one, since File.length()
        // returns 0 for both.
        return this.state != null && file != null && file.length() > 0;
    }

    /** The captured photo with its thumbnail made, or null when no photo was written. */
    public final MediaData getCapturedImage(Context ctx) {
        return hasCapturedFile() ? prepareOfflineThumb(ctx) : null;
    }

    /** The captured video's record, or null when no video was written. */
    public final MediaData getCapturedVideo(Context ctx) {
        return hasCapturedFile() ? getLocalMedia() : null;
    }

    /** The captured video with its thumbnail made, or null when there is no video or frame. */
    public final MediaData getCapturedMedia(Context ctx) {
        // A thumbnail is attempted only after the captured file is confirmed; createVideoThumbnail
        // can still return null when no frame decodes.
        return getCapturedVideo(ctx) != null ? createVideoThumbnail(ctx) : null;
    }

    public final MediaData saveCapturedVideo(Context ctx) {
        // Same result as getCapturedMedia.
        return getCapturedMedia(ctx);
    }

    /** Called once the captured item's row is stored: its file and thumbnail go to the cloud. */
    public final void saveMedia(Context ctx, MediaData mediaData) {
        scheduleUpload(ctx, mediaData);
    }

    public final void handleCapturedImage(Context ctx, MediaData mediaData) {
        // Same upload as saveMedia, with no image-specific handling.
        scheduleUpload(ctx, mediaData);
    }

    public final void onMediaSaved(Context ctx, MediaData mediaData) {
        // Same upload as saveMedia.
        scheduleUpload(ctx, mediaData);
    }

    @Override
    public final void h(Context ctx, MediaData mediaData) {
        // Same upload as saveMedia.
        scheduleUpload(ctx, mediaData);
    }
}
