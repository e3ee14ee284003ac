/*
 * Runs as a Kotlin suspend lambda in one pass, with no suspension point: create binds a fresh copy
 * to the caller's continuation, invoke starts it, and invokeSuspend writes the cover and ends the
 * screen.
 */
package app.velrolio.helpers;

import com.bravelor.app.data.beans.FakeMediaData;
import com.bravelor.app.velrolio.FakeImageSelectionActivity;

import app.media2.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Despite its name, the coroutine MediaClickListener starts: it stores the tapped picture as the
 * decoy album's cover and closes the selection screen with RESULT_OK.
 */
@DebugMetadata(c = "com.bravelor.app.velrolio.FakeImageSelectionActivity$selectCover$1", f = "FakeImageSelectionActivity.kt", l = {}, m = "invokeSuspend")
public final class VerifyPasscodeFragment extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FakeImageSelectionActivity activity;
    public final FakeMediaData mediaData;

    // The arity of 2 matches Function2, whose arguments are a coroutine scope and a continuation.
    public VerifyPasscodeFragment(FakeImageSelectionActivity activity, FakeMediaData mediaData, Continuation<? super VerifyPasscodeFragment> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.mediaData = mediaData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The scope argument is ignored, and each start gets its own instance with the same
        // activity and picture.
        return (Continuation<Unit>) (Continuation) new VerifyPasscodeFragment(activity, mediaData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VerifyPasscodeFragment) (Continuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the database is touched.
        ResultUtils.throwOnFailure(result);
        // The cover becomes the picture's offline copy path, written to the album row with this
        // identifier.
        activity.getDatabase().fakeAlbumDao().updateCoverItemPath(mediaData.getOfflinePath(), activity.getAlbum().getIdentifier());
        // The result must be set before finish, so that the caller receives it.
        activity.setResult(-1);
        activity.finish();
        return Unit.INSTANCE;
    }
}
