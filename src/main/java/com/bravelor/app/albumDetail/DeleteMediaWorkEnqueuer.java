/*
 * Handles the per-item part of a delete for each entry of the list. For each entry it queues a
 * one-time WorkManager job running newDeleteTask with the item's server path, file name and
 * thumbnail name, deletes the item's database row, and posts removeMatchingMedia to the UI thread.
 * After the loop it posts one more runnable built from the activity. The job waits for a connected
 * network and a battery that is not low, while the row goes at once, so everything the job is
 * given travels in its input data.
 */
package com.bravelor.app.albumDetail;

import android.app.Activity;
import android.util.Log;

import androidx.work.Data;

import checks.Preconditions;

import com.bravelor.app.alreDex.newDeleteTask;
import com.bravelor.app.data.beans.MediaData;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.data.dao.MediaDao;

import kotlin.jvm.functions.Function2;

import h1.n_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.Unit;

import app.media2.ResultUtils;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringUtils;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import androidx.work.WorkManager;

@DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$deleteMediaItems$1$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteMediaWorkEnqueuer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlbumDetailsActivity albumActivity;
    public final ArrayList<MediaData> mediaList;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final CoroutineScope coroutineScope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        final DeleteMediaWorkEnqueuer coroutine = new DeleteMediaWorkEnqueuer(this.mediaList, this.albumActivity, continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteMediaWorkEnqueuer(this.mediaList, this.albumActivity, (Continuation) continuation);
    }

    public DeleteMediaWorkEnqueuer(final ArrayList<MediaData> arrayList, final AlbumDetailsActivity albumDetailsActivity, final Continuation<? super DeleteMediaWorkEnqueuer> continuation) {
        super(2, (Continuation) continuation);
        this.mediaList = arrayList;
        this.albumActivity = albumDetailsActivity;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultUtils.throwOnFailure(o);
        // Each step below runs once per item; removeMatchingMedia is posted each time with the
        // whole list.
        for (MediaData mediaData : this.mediaList) {
            final AlbumDetailsActivity albumActivity = this.albumActivity;
            Preconditions.checkNotNullExpressionValue(mediaData, "media");
            final int tab = AlbumDetailsActivity.initialTab;
            Objects.requireNonNull(albumActivity);
            final Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiresBatteryNotLow(true);
            // The job may sit queued until the device is online and the battery is not low.
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            final Constraints constraints = constraintsBuilder.build();
            String itemName = mediaData.getItemName();
            final String itemName2 = mediaData.getItemName();
            final String identifier = mediaData.getIdentifier();
            Preconditions.checkNotNull(identifier);
            int index = 0;
            // The stored name is used when it contains the identifier; otherwise the name becomes
            // the identifier, a dot and the extension. For example, identifier abc with name
            // photo.jpg and extension jpg gives abc.jpg, while the name abc.jpg is kept.
            if (!StringUtils.contains(itemName2, identifier)) {
                itemName = mediaData.getIdentifier() + "." + mediaData.getItemExtension();
            }
            final Pair[] array = new Pair[3];
            final String bucketPath = mediaData.generateBucketPath(albumActivity);
            array[0] = new Pair<>("serverPathSrc", bucketPath);
            array[1] = new Pair<>("itemName", itemName);
            final String thumbnailName = mediaData.getThumbnailName();
            array[2] = new Pair<>("thumbItemName", thumbnailName);
            final Data.Builder builder = new Data.Builder();
            // Copies the three pairs into Data; serverPathSrc, itemName and thumbItemName are the
            // keys under which the job receives its input.
            while (index < 3) {
                final Pair keyValuePair = array[index];
                index++;
                builder.put((String) keyValuePair.getFirst(), keyValuePair.getSecond());
            }
            final Data inputData = builder.build();
            Log.e("passing Data", androidx.activity.e_2.a("").append(new Gson().toJson(inputData)).toString());
            final WorkRequest.Builder workRequestBuilder = (OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(newDeleteTask.class).setConstraints(constraints).setInputData(inputData);
            final String identifier2 = mediaData.getIdentifier();
            Preconditions.checkNotNull(identifier2);
            // Tagging with the identifier lets WorkManager find or cancel this item's delete job
            // by that tag.
            final WorkRequest.Builder taggedBuilder = (OneTimeWorkRequest.Builder) workRequestBuilder.addTag(identifier2);
            final TimeUnit seconds = TimeUnit.SECONDS;
            // With a zero delay, only the constraints hold the job back.
            final OneTimeWorkRequest request = ((OneTimeWorkRequest.Builder) taggedBuilder.setInitialDelay(0L, seconds)).build();
            WorkManager.getInstance(albumActivity).enqueue(request);
            final MediaDao mediaDao = this.albumActivity.getDatabase().mediaDao();
            final String identifier3 = mediaData.getIdentifier();
            Preconditions.checkNotNull(identifier3);
            // The row is deleted right after the job is queued, without waiting for the job to
            // run.
            mediaDao.deleteByIdentifier(identifier3);
            // removeMatchingMedia changes the lists the adapters show, so it is posted to the UI
            // thread.
            this.albumActivity.runOnUiThread(() -> AlbumDetailsActivity.removeMatchingMedia(this.albumActivity, this.mediaList));
        }
        final Activity activity = this.albumActivity;
        activity.runOnUiThread(new n_2(activity, 2));
        return Unit.INSTANCE;
    }
}
