package app.vault;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.BreakInData;

import java.util.Objects;

import app.media2.sm1;

@ub.e_2(c = "com.bravelor.app.VerifyPasscodeFragment$surfaceChanged$1$1", f = "VerifyPasscodeFragment.kt", l = {}, m = "invokeSuspend")
public final class SaveBreakInCoroutine extends ub.h_2 implements yb.p {
    public final VerifyPasscodeFragment fragment;
    public final zb.p<BreakInData> pendingData;

    public SaveBreakInCoroutine(VerifyPasscodeFragment verifyPasscodeFragment, zb.p<BreakInData> pendingData, sb.d_2<? super SaveBreakInCoroutine> continuation) {
        super(continuation);
        this.fragment = verifyPasscodeFragment;
        this.pendingData = pendingData;
    }

    @Override
    public final sb.d_2<pb.l_2> b(Object obj, sb.d_2<?> continuation) {
        return (sb.d_2<pb.l_2>) (sb.d_2) new SaveBreakInCoroutine(this.fragment, this.pendingData, (sb.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sb.d_2 continuation = (sb.d_2) obj2;
        // Each invocation builds a fresh instance over the same fragment and pending row.
        SaveBreakInCoroutine coroutine = new SaveBreakInCoroutine(this.fragment, this.pendingData, continuation);
        pb.l_2 unit = pb.l_2.a;
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        sm1.f(obj);
        Context context = this.fragment.requireContext();
        BraveLorDatabase instance = context != null ? BraveLorDatabase.Companion.getInstance(context) : null;
        // If the fragment has no context at this point, this throws and nothing is inserted.
        Objects.requireNonNull(instance);
        instance.getBreakInDao().insert(this.pendingData.v);
        VerifyPasscodeFragment verifyPasscodeFragment = this.fragment;
        // photoSaved is set only after the insert has returned.
        verifyPasscodeFragment.photoSaved = true;
        androidx.activity.c_2 runnable = new androidx.activity.c_2(verifyPasscodeFragment, 1);
        // The follow-up always runs on the main thread: it is posted from a worker thread and run
        // directly when already there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
        return pb.l_2.a;
    }
}
