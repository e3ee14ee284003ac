/*
 * Coroutine body that stores one pending BreakInData in the app database and reports back to
 * VerifyPasscodeFragment. It reads the record from the Ref filled by BreakInPhotoCallback, inserts
 * it through breakInDao, and sets the fragment's photoSaved flag. It then runs a follow-up
 * runnable on the main thread, posting it there when the body runs on another thread. create and
 * invoke each build a fresh instance over the same fragment and Ref.
 */
package app.vault;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.BreakInData;

import java.util.Objects;
import kotlin.ResultKt;


@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.VerifyPasscodeFragment$surfaceChanged$1$1", f = "VerifyPasscodeFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveBreakInCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final VerifyPasscodeFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef<BreakInData> pendingData;

    public SaveBreakInCoroutine(VerifyPasscodeFragment verifyPasscodeFragment, kotlin.jvm.internal.Ref.ObjectRef<BreakInData> pendingData, kotlin.coroutines.Continuation<? super SaveBreakInCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = verifyPasscodeFragment;
        this.pendingData = pendingData;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SaveBreakInCoroutine(this.fragment, this.pendingData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        // invoke ignores obj and runs the body straight away with Unit, returning Unit rather than
        // waiting on a suspension.
        SaveBreakInCoroutine coroutine = new SaveBreakInCoroutine(this.fragment, this.pendingData, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value the body was resumed with holds a failure.
        ResultKt.throwOnFailure(obj);
        Context context = this.fragment.requireContext();
        BraveLorDatabase instance = context != null ? BraveLorDatabase.Companion.getInstance(context) : null;
        Objects.requireNonNull(instance);
        // The insert runs on whatever thread the coroutine was dispatched to, not in the camera
        // callback.
        instance.breakInDao().insert(this.pendingData.element);
        VerifyPasscodeFragment verifyPasscodeFragment = this.fragment;
        // photoSaved is set before the runnable is run or posted, so the follow-up sees it as
        // true.
        verifyPasscodeFragment.photoSaved = true;
        androidx.activity.c_2 runnable = new androidx.activity.c_2(verifyPasscodeFragment, 1);
        // Posting only when off the main looper keeps the follow-up on the UI thread in both
        // cases, without a delay when already there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
        return kotlin.Unit.INSTANCE;
    }
}
