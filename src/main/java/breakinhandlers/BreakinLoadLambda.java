/*
 * The coroutine body reads the rows on whatever thread runs it and posts only the list update to
 * the main thread. showRows refills the activity's shared breakInList in place and builds the
 * adapter and layout manager on the first load only. deleteBreakIns and openLocation are static so
 * the row callbacks and DeleteAlbumClickListener can reach them. A delete reloads the list by
 * calling a fresh body's invokeSuspend directly.
 */
package breakinhandlers;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravelor.app.breakins.BreakinActivity;
import com.bravelor.app.data.beans.BreakInData;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dialogs.BreakInDialog;
import app.list.BreakInAdapter;
import app.media2.ResultUtils;
import app.vault.BreakinCountUpdater;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * Reads the break-in records and shows them in BreakinActivity's list: the rows' delete,
 * location and open callbacks, the attempt count, and the empty state through BreakinCountUpdater.
 */
@DebugMetadata(c = "com.bravelor.app.breakins.BreakinActivity$onCreate$1", f = "BreakinActivity.kt", l = {}, m = "invokeSuspend")
public final class BreakinLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // The screen whose database, breakInList, adapter and binding each step reads or replaces.
    public final BreakinActivity activity;

    // Arity 2 matches Function2's (scope, continuation); deleteBreakIns passes a null continuation
    // because it calls invokeSuspend directly.
    public BreakinLoadLambda(BreakinActivity activity, Continuation<? super BreakinLoadLambda> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same activity; the scope value itself is
        // not kept.
        return (Continuation<Unit>) (Continuation) new BreakinLoadLambda(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body never suspends, so one call runs the whole load and returns Unit.
        return ((BreakinLoadLambda) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        // This DAO read runs on the calling thread; the rows array is captured for the main-thread
        // step below.
        BreakInData[] rows = activity.getDatabase().breakInDao().getAll();
        activity.runOnUiThread(() -> showRows(rows));
        return Unit.INSTANCE;
    }

    // Main thread: the list and its adapter change together.
    private void showRows(BreakInData[] rows) {
        // The adapter holds this same list object, so refilling it in place keeps what the adapter
        // shows in step with the rows just read.
        activity.breakInList.clear();
        Collections.addAll(activity.breakInList, rows);
        // Only the first load builds the adapter; later loads, such as the one after a delete,
        // reuse it with the refilled list.
        if (activity.breakInAdapter == null) {
            activity.breakInAdapter = new BreakInAdapter(
                    position -> deleteBreakIns(activity, Collections.singletonList(activity.breakInList.get(position))),
                    position -> openLocation(activity, activity.breakInList.get(position)),
                    data -> {
                        new BreakInDialog(activity, data).show();
                        // The open callback is a Kotlin function type, so it must return Unit.
                        return Unit.INSTANCE;
                    },
                    activity.breakInList);
            activity.getBinding().list.setLayoutManager(new LinearLayoutManager(activity));
            activity.getBinding().list.setAdapter(activity.breakInAdapter);
        }
        // This runs after every load, including reloads where the adapter already existed.
        new BreakinCountUpdater(activity, 1).run();
    }

    /** Deletes the records and their photos off the main thread, then shows the list again. */
    public static Unit deleteBreakIns(BreakinActivity activity, List<BreakInData> rows) {
        // The loop walks this snapshot, not the caller's list; on "delete all" that list is
        // breakInList, which the main thread clears and refills.
        ArrayList<BreakInData> toDelete = new ArrayList<>(rows);
        p8.a_2.e(GlobalScope.INSTANCE, null, (Function2<Object, Object, Object>) (scope, continuation) -> {
            for (BreakInData data : toDelete) {
                activity.getDatabase().breakInDao().delete(data);
                // A record with no photo path loses only its database row.
                if (data.getImagePath() != null) {
                    activity.deleteFile(new File(data.getImagePath()));
                }
            }
            // The reload runs here in the same coroutine, after all deletions, and posts the
            // shortened list to the main thread.
            return new BreakinLoadLambda(activity, null).invokeSuspend(Unit.INSTANCE);
        }, 3);
        return Unit.INSTANCE;
    }

    /** Shows where the break-in happened in the maps app. */
    public static Unit openLocation(BreakinActivity activity, BreakInData data) {
        // For example, lats 12.5 and longs 77.1 give "geo:0,0?q=12.5,77.1(Safe Photos: Breakin
        // happened here)": the q coordinates place the pin and the parenthesised text labels it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + data.getLats() + "," + data.getLongs() + "(Safe Photos: Breakin happened here)"));
        // With the package set, the intent goes straight to the Maps app instead of offering a
        // chooser.
        intent.setPackage("com.google.android.apps.maps");
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
