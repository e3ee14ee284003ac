/*
 * Creates a new album from the typed name and the albumName field, which starts empty. createAlbum
 * passes a CreateAlbumCoroutine to p8.a_2.e with GlobalScope. That coroutine builds the AlbumData,
 * inserts it with the album DAO, and posts it as JSON to saveAlbums, with CreateAlbumCallback
 * handling the reply. A picked cover image goes to GalleryCallbacks, and users who are not premium
 * see the progress view while an interstitial ad loads.
 */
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


import com.google.android.gms.ads.AdRequest;


import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class CreateAlbumActivity extends BaseActivity {
    public String albumName = "";
    public CreateAlbumBindingBase binding;

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity reaches the started state.
     */
    public final ActivityResultLauncher pickImageLauncher =
            (ActivityResultLauncher) registerForActivityResult(new c.c_2(), new GalleryCallbacks(this));

    /**
     * Has no suspension points, so invokeSuspend does all its work in one pass. The local insert
     * comes before the upload, so the album stays stored even if the request fails.
     */
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.bravelor.app.home.CreateAlbumActivity$createAlbum$1", f = "CreateAlbumActivity.kt", l = {}, m = "invokeSuspend")
    final class CreateAlbumCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public CreateAlbumCoroutine(kotlin.coroutines.Continuation<? super CreateAlbumCoroutine> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
            // The value argument is ignored because the coroutine needs no input.
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CreateAlbumCoroutine((kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            // A fresh instance is run directly, and Unit is returned after its body finishes.
            CreateAlbumCoroutine coroutine = new CreateAlbumCoroutine((kotlin.coroutines.Continuation) continuation);
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            try {
                // A failed result is rethrown here, so neither the insert nor the upload happens.
                ResultKt.throwOnFailure(result);
                AlbumData.Companion companion = AlbumData.Companion;

                // The typed name is trimmed, so "  Trip " becomes "Trip"; false and albumName are
                // passed through unchanged.
                AlbumData album = companion.getNewAlbum(CreateAlbumActivity.this,
                        StringsKt.trim(getBinding().nameInput.getText().toString()).toString(), false,
                        CreateAlbumActivity.this.albumName);
                CreateAlbumActivity.this.getDatabase().albumDao().insertAlbum(album);
                CreateAlbumActivity activity = CreateAlbumActivity.this;
                JSONArray albums = new JSONArray();
                albums.put(companion.getAlbumJson(activity, album));
                // A single album gives a body of the form {"albums":[{...}]}.
                String json = new JSONObject().put("albums", albums).toString();
                RequestBody body = RequestBody.Companion.create(json, MediaType.Companion.parse("application/json"));
                MediaApi.Companion.instance.getApi()
                        .saveAlbums(activity.authorizationHeader(), activity.getUserId(), body)
                        .enqueue(new CreateAlbumCallback(activity));
                return Unit.INSTANCE;
            } catch (JSONException e) {
                // JSONException is checked, so it is thrown through rethrowUnchecked without being
                // wrapped; the throw statement never completes normally.
                throw rethrowUnchecked(e);
            }
        }

        // Rethrows the checked exception unchanged, as the Kotlin source does.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so it cannot fail, and the same exception
            // object propagates.
            throw (T) thrown;
        }
    }

    public final CreateAlbumBindingBase getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CreateAlbumBindingBase inflate = (CreateAlbumBindingBase) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.activity_createalbum, null, false, null);
        this.binding = inflate;
        setContentView(getBinding().getRoot());
        setupBackAndTitleClicks();
        TextView view = getBinding().nameInput;
        view.addTextChangedListener(new CreateAlbumNameWatcher(this));
        // Only users who are not premium get the progress view and the ad load, and the ad result
        // goes to CreateAlbumRequestListener.
        if (!isPremium(this)) {
            showProgress();
            AdRequest.Builder builder = new AdRequest.Builder();
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.app_interstitial_ad_id), new AdRequest(builder), new CreateAlbumRequestListener(this));
        }
    }

    public final void createAlbum(View view) {
        // Clicks on this view are ignored from now on, so repeated taps cannot start a second
        // insert and upload.
        view.setClickable(false);
        showProgress();
        p8.a_2.e(GlobalScope.INSTANCE, null, new CreateAlbumCoroutine(null), 3);
    }

    public final void selectCoverImage(View view) {
        // ACTION_PICK on the external images URI lets the user choose one image from shared
        // storage.
        this.pickImageLauncher.launch(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
    }
}
