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

import app.base.BaseActivity;
import app.databinding.CreateAlbumBindingBase;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.FakeAlbumData;

import app.text.o_2;

import ic.r0_2;
import ic.x_2;

import app.media2.sm1;

import app.showcase.errors.l_2;

import ub.e_2;
import ub.h_2;

import yb.p;

/**
 * Screen that asks for an album name and stores a new fake album. It finishes with result -1 only
 * after the row has been inserted.
 */
public final class CreateFakeAlbumActivity extends BaseActivity {
    public static final int defaultRequestCode = 0;
    public final ActivityResultLauncher pickImageLauncher = (ActivityResultLauncher) registerForActivityResult(
            new c.c_2(), new w8.a_2(this, 1));
    public CreateAlbumBindingBase binding;
    public String albumId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        int layoutId = R.layout.activity_createalbum;
        int i = CreateAlbumBindingBase.sLayoutIndex;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        CreateAlbumBindingBase binding =
                (CreateAlbumBindingBase) ViewDataBinding.t(inflater, layoutId, null, null);
        v9.a_2.g(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(getBinding().C);
        setupBackAndTitleClicks();
    }

    /**
     * Never returns null. If onCreate has not yet assigned binding, the method ends by throwing.
     */
    public final CreateAlbumBindingBase getBinding() {
        var binding = this.binding;
        if (binding != null) {
            return binding;
        }
        v9.a_2.o("binding");
        throw null;
    }

    public final void createAlbum(View view) {
        v9.a_2.h(view, "view");
        // The button is disabled before the check so that a second tap cannot launch another
        // insert. On success the screen finishes and the button is never re-enabled.
        view.setClickable(false);
        String name = o_2.R(getBinding().nameInput.getText().toString()).toString();
        // At least 3 characters are required after o_2.R. For example, "ab" only makes the button
        // clickable again and creates nothing.
        if (name.length() >= 3) {
            p8.a_2.e(r0_2.v, null, new CreateAlbumCoroutine(null), 3);
        } else {
            view.setClickable(true);
        }
    }

    public final void selectCoverImage(View view) {
        v9.a_2.h(view, "view");
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickImageLauncher.launch(intent);
    }

    // Stores the new album, then closes the screen with a success result.
    @e_2(
            c = "com.bravelor.app.velrolio.CreateFakeAlbumActivity$createAlbum$1",
            f = "CreateFakeAlbumActivity.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class CreateAlbumCoroutine extends h_2 implements p {
        public CreateAlbumCoroutine(sb.d_2<? super CreateAlbumCoroutine> continuation) {
            super(continuation);
        }

        @Override
        public final Object d(Object result) {
            sm1.f(result);
            FakeAlbumData.Companion companion = FakeAlbumData.Companion;
            CreateFakeAlbumActivity createFakeAlbumActivity = CreateFakeAlbumActivity.this;
            // The name is read from the input again when the coroutine runs, not taken from the
            // value checked in createAlbum.
            String str = createFakeAlbumActivity.albumId;
            String obj = o_2.R(
                    createFakeAlbumActivity.getBinding().nameInput.getText().toString()
            ).toString();
            FakeAlbumData aData = companion.getNewAlbum(str, obj);
            Log.e("Album", androidx.activity.e_2.a("created ").append(aData.getName()).toString());
            // The insert comes before setResult and finish, so the caller sees the new row when it
            // reacts to the result.
            CreateFakeAlbumActivity.this.getDatabase().albumDao().insert(aData);
            // -1 is Activity.RESULT_OK. Nothing else sets a result here, so leaving by back gives
            // the default canceled result.
            CreateFakeAlbumActivity.this.setResult(-1);
            CreateFakeAlbumActivity.this.finish();
            return l_2.a;
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            CreateAlbumCoroutine coroutine = (CreateAlbumCoroutine) b(
                    (x_2) p1, (sb.d_2<?>) p2
            );
            l_2 unit = l_2.a;
            coroutine.d(unit);
            return unit;
        }

        @Override
        public final sb.d_2<l_2> b(Object obj, sb.d_2<?> continuation) {
            return (sb.d_2<l_2>) (sb.d_2) new CreateAlbumCoroutine((sb.d_2) continuation);
        }
    }
}
