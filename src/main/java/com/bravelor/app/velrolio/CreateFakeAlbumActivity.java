/*
 * Screen that creates a new album from a typed name. onCreate inflates the layout through data
 * binding and keeps it in binding, which both createAlbum and the background job read the name
 * from. A tap on the create button trims the name and, when it is long enough, hands a
 * CreateAlbumCoroutine to p8.a_2.e on GlobalScope. That job builds the album from albumId and the
 * trimmed name, inserts it through fakeAlbumDao, sets the result and finishes the activity.
 * selectCoverImage opens the system image picker through pickImageLauncher, whose result goes to
 * AnalyticsConnectorCallback.
 */
package com.bravelor.app.velrolio;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.analytics2.AnalyticsConnectorCallback;
import app.base.BaseActivity;
import app.databinding.CreateAlbumBindingBase;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.FakeAlbumData;


import kotlinx.coroutines.CoroutineScope;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class CreateFakeAlbumActivity extends BaseActivity {
    public static final int defaultRequestCode = 0;
    /**
     * Registered as a field initializer so it exists before the activity starts, because
     * registerForActivityResult must be called before the STARTED state.
     */
    public final ActivityResultLauncher pickImageLauncher = (ActivityResultLauncher) registerForActivityResult(
            new c.c_2(), new AnalyticsConnectorCallback(this, 1));
    public CreateAlbumBindingBase binding;
    /**
     * Passed unchanged as the first argument of FakeAlbumData.Companion.getNewAlbum, and nothing
     * in this class assigns it another value.
     */
    public String albumId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        int layoutId = R.layout.activity_createalbum;
        int i = CreateAlbumBindingBase.sLayoutIndex;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        CreateAlbumBindingBase binding =
                (CreateAlbumBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, null, false, null);
        // Throws if inflate returned null, so binding holds a real value after this line.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        setupBackAndTitleClicks();
    }

    /**
     * Returns the binding set in onCreate, and throws UninitializedPropertyAccessException instead
     * of returning null when called before that.
     */
    public final CreateAlbumBindingBase getBinding() {
        var binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void createAlbum(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Disabled before the length check so repeated taps cannot queue a second insert. It is
        // re-enabled only on the rejected path, because the accepted path finishes the activity.
        view.setClickable(false);
        String name = StringsKt.trim(getBinding().nameInput.getText().toString()).toString();
        // At least 3 characters are required after StringsKt.trim. For example, "ab" only makes
        // the button clickable again and creates nothing.
        if (name.length() >= 3) {
            // The job reads nameInput again itself rather than receiving name, so the text is
            // trimmed a second time there.
            p8.a_2.e(GlobalScope.INSTANCE, null, new CreateAlbumCoroutine(null), 3);
        } else {
            view.setClickable(true);
        }
    }

    public final void selectCoverImage(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // ACTION_PICK on the external images content URI lets the user choose one image from the
        // device's media store.
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    // Stores the new album, then closes the screen with a success result.
    @DebugMetadata(
            c = "com.bravelor.app.velrolio.CreateFakeAlbumActivity$createAlbum$1",
            f = "CreateFakeAlbumActivity.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class CreateAlbumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public CreateAlbumCoroutine(kotlin.coroutines.Continuation<? super CreateAlbumCoroutine> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows if the job was resumed with a failure. Otherwise the body runs once
            // straight through, since it has no suspension points.
            ResultKt.throwOnFailure(result);
            FakeAlbumData.Companion companion = FakeAlbumData.Companion;
            CreateFakeAlbumActivity createFakeAlbumActivity = CreateFakeAlbumActivity.this;
            String str = createFakeAlbumActivity.albumId;
            // Trimmed the same way as in createAlbum, so leading and trailing spaces never reach
            // the stored name.
            String obj = StringsKt.trim(
                    createFakeAlbumActivity.getBinding().nameInput.getText().toString()
            ).toString();
            FakeAlbumData aData = companion.getNewAlbum(str, obj);
            Log.e("Album", androidx.activity.e_2.a("created ").append(aData.getName()).toString());
            CreateFakeAlbumActivity.this.getDatabase().fakeAlbumDao().insert(aData);
            // -1 is Activity.RESULT_OK, which the launcher that opened this screen receives once
            // finish takes effect.
            CreateFakeAlbumActivity.this.setResult(-1);
            CreateFakeAlbumActivity.this.finish();
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            // create builds a fresh instance, and invokeSuspend then runs on it with Unit as the
            // starting result.
            CreateAlbumCoroutine coroutine = (CreateAlbumCoroutine) (kotlin.coroutines.Continuation) create(
                    (CoroutineScope) p1, (kotlin.coroutines.Continuation<?>) p2
            );
            Unit unit = Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CreateAlbumCoroutine((kotlin.coroutines.Continuation) continuation);
        }
    }
}
