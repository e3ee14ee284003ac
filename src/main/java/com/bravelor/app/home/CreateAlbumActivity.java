package com.bravelor.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;

import app.album.callbacks.GalleryCallbacks;
import app.api.MediaApi;
import app.base.BaseActivity;
import app.home.callbacks.CreateAlbumCallback;
import app.home.callbacks.CreateAlbumNameWatcher;
import app.home.callbacks.CreateAlbumRequestListener;
import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumData;
import app.databinding.CreateAlbumBindingBase;

import app.text.o_2;

import h5.e_2;

import ic.r0_2;

import nc.b0_2;
import nc.v_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.media2.sm1;

import app.showcase.errors.l_2;

import ub.h_2;

import yb.p;

public final class CreateAlbumActivity extends BaseActivity {
    public String albumName = "";
    public CreateAlbumBindingBase binding;

    public final ActivityResultLauncher pickImageLauncher =
            (ActivityResultLauncher) registerForActivityResult(new c.c_2(), new GalleryCallbacks(this));

    @ub.e_2(c = "com.bravelor.app.home.CreateAlbumActivity$createAlbum$1", f = "CreateAlbumActivity.kt", l = {}, m = "invokeSuspend")
    final class CreateAlbumCoroutine extends h_2 implements p {

        public CreateAlbumCoroutine(sb.d_2<? super CreateAlbumCoroutine> continuation) {
            super(continuation);
        }

        @Override
        public final sb.d_2<l_2> b(Object value, sb.d_2<?> continuation) {
            return (sb.d_2<l_2>) (sb.d_2) new CreateAlbumCoroutine((sb.d_2) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            CreateAlbumCoroutine coroutine = new CreateAlbumCoroutine((sb.d_2) continuation);
            coroutine.d(l_2.a);
            return l_2.a;
        }

        @Override
        public final Object d(Object result) {
            try {
                sm1.f(result);
                AlbumData.Companion companion = AlbumData.Companion;

                AlbumData album = companion.getNewAlbum(CreateAlbumActivity.this,
                        o_2.R(getBinding().nameInput.getText().toString()).toString(), false,
                        CreateAlbumActivity.this.albumName);
                // The local insert happens before the JSON is built, so a JSONException below
                // still leaves the album stored locally.
                CreateAlbumActivity.this.getDatabase().albumDao().insert(album);
                CreateAlbumActivity activity = CreateAlbumActivity.this;
                JSONArray albums = new JSONArray();
                albums.put(companion.getAlbumJson(activity, album));
                // The body has the shape {"albums":[album]}; saveAlbums sends it with the user's
                // authorization header and user id.
                String json = new JSONObject().put("albums", albums).toString();
                b0_2 body = b0_2.a.a(json, v_2.f.b("application/json"));
                MediaApi.Client.INSTANCE.getService()
                        .saveAlbums(activity.authorizationHeader(), activity.getUserId(), body)
                        .C(new CreateAlbumCallback(activity));
                return l_2.a;
            } catch (JSONException e) {
                throw rethrowUnchecked(e);
            }
        }

        // Rethrows the checked exception unchanged, as the Kotlin source does.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public final CreateAlbumBindingBase getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CreateAlbumBindingBase inflate = (CreateAlbumBindingBase) ViewDataBinding.t(getLayoutInflater(),
                R.layout.activity_createalbum, null, null);
        this.binding = inflate;
        setContentView(getBinding().C);
        setupBackAndTitleClicks();
        TextView view = getBinding().nameInput;
        view.addTextChangedListener(new CreateAlbumNameWatcher(this));
        // Only non-premium users see the progress indicator while the interstitial ad request
        // runs.
        if (!isPremium(this)) {
            showProgress();
            e_2.a_2 builder = new e_2.a_2();
            r5.a_2.b(this, getString(R.string.app_interstitial_ad_id), new e_2(builder), new CreateAlbumRequestListener(this));
        }
    }

    public final void createAlbum(View view) {
        // Disabling the button keeps repeated taps from creating duplicate albums; nothing here
        // makes it clickable again.
        view.setClickable(false);
        showProgress();
        p8.a_2.e(r0_2.v, null, new CreateAlbumCoroutine(null), 3);
    }

    public final void selectCoverImage(View view) {
        // The pick intent targets the external image collection, so only images are offered.
        this.pickImageLauncher.launch(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }
}
