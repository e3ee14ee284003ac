/*
 * Edits one album passed in the "Data" intent extra: its name, cover, password, deletion and a
 * share link. onCreate stores that album and shows or hides rows from its fields and the
 * "Is_Premium" preference; the actions below read it back through getAlbum. Password state lives
 * in the album's T2 field as a JSON string with "password" and "hint" keys, and
 * updatePasswordViews picks the set, change and remove rows from whether T2 is empty. Database
 * writes are launched as coroutines on BackgroundScope, while the album object is updated on the
 * calling thread so the rows change at once.
 */
package com.bravelor.app.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.e_2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;

import com.revenuecat.purchases.f_2;
import com.bravelor.app.R;
import app.base.BaseActivity;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import com.bravelor.app.data.beans.AlbumData;
import app.databinding.AlbumDetailBaseBinding;
import app.deeplink.LinkContent;
import com.bravelor.app.deeplink.LinkMetadata;
import com.bravelor.app.deeplink.LinkParams;
import app.dialogs.NewPasswordDialog;
import app.dialogs.PasswordDialog2;
import app.dialogs.PasswordDialog3;
import app.dialogs.PasswordDialogCallback;
import app.dialogs.RenameDialog;
import app.events.ActivityResultHandler;
import app.gallery.PrefsHelper;
import app.home.callbacks.EditAlbumPasswordInputCallback;
import app.home.callbacks.SavePasswordCoroutine;
import com.bravelor.app.home.listeners.DeleteAlbumClickListener;
import com.bravelor.app.linking.CreateUrlRequest;
import com.bravelor.app.linking.LinkError;
import com.bravelor.app.linking.LinkPrefs;
import com.bravelor.app.linking.ShareLinkBuilder;
import com.bravelor.app.scope.BackgroundScope;
import com.bravelor.app.share.ShareLinkListener;
import com.bravelor.app.tasks.TaskLauncher;
import checks.Preconditions;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class EditAlbumActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public AlbumDetailBaseBinding binding;
    /**
     * Set in onCreate from the intent or in bindAlbumData; getAlbum throws while it is null.
     */
    public AlbumData album;
    public LinkedHashMap viewCache;
    /**
     * Registered while the activity is being constructed, which AndroidX requires before the
     * activity is started; openCoverImageSelection launches it and the result goes to the handler
     * built with this activity and 3.
     */
    public final ActivityResultLauncher coverImageLauncher = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 3));

    public EditAlbumActivity() {
        this.viewCache = new LinkedHashMap();
        registerForActivityResult(new StartActivityForResult(), new app.album.callbacks.ActivityResultHandler(this, 1));
    }


    public final AlbumDetailBaseBinding getBinding() {
        AlbumDetailBaseBinding binding = this.binding;

        if (binding != null) {
            return binding;
        }

        Preconditions.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlbumDetailBaseBinding inflate = (AlbumDetailBaseBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_editalbum, null, false, null);
        Preconditions.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        setContentView(getBinding().getRoot());

        setupBackAndTitleClicks();
        // Throws if the screen was opened without a "Data" extra, before any album is used; the
        // cast then expects that extra to be an AlbumData.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("Data");
        Preconditions.checkNotNull(parcelableExtra);

        album = (AlbumData) parcelableExtra;

        updatePasswordViews();

        String coverItemName = getAlbum().getCoverItemName();
        boolean hasValue = true;

        // hasValue ends true only for a non-empty cover name; null or "" skip the UI-thread task
        // below.
        if (coverItemName == null || coverItemName.length() == 0) {
            hasValue = false;
        }

        if (hasValue) {
            // The same runnable is posted again from bindAlbumData when the album is replaced.
            runOnUiThread(new f_2(this, 2));
        }

        getBinding().albumNameText.setText(getAlbum().getName());

        Boolean isDefault = getAlbum().isDefault();
        Preconditions.checkNotNull(isDefault);

        // The rename, delete and share rows are hidden only when isDefault is true and the name is
        // exactly "Default Album"; a default album with any other name keeps them. The
        // checkNotNull above makes a null isDefault throw instead of failing while unboxing.
        if (isDefault && getAlbum().getName().equals("Default Album")) {
            getBinding().editNameLayout.setVisibility(View.GONE);
            getBinding().deleteLayout.setVisibility(View.GONE);
            getBinding().shareLayout.setVisibility(View.GONE);
        }

        String t3 = getAlbum().getT3();

        // hasValue is reused here: any non-empty T3 hides the share row, whatever the default
        // check above decided.
        if (t3 == null || t3.length() == 0) {
            hasValue = false;
        } else {
            hasValue = true;
        }
        if (hasValue) {
            getBinding().shareLayout.setVisibility(View.GONE);
        }

        // The crown icon shows only when the "Is_Premium" flag is false or absent.
        if (PrefsHelper.getBoolean(this, "Is_Premium")) {
            ((ImageView) findCachedView(R.id.ivCrown)).setVisibility(View.GONE);
        } else {
            ((ImageView) findCachedView(R.id.ivCrown)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds link content and link parameters from the current album, then asks the builder's
     * client for a short URL. Which path runs depends on the "bnc_tracking_state" preference; both
     * paths report to the same ShareLinkListener.
     */
    public final void shareAlbum(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        LinkContent linkContent = new LinkContent();
        linkContent.canonicalIdentifier = "content/12345";
        String title = e_2.a("Access ").append(getAlbum().getName()).toString();
        linkContent.title = title;
        String description = getAlbum().getName() + " is shared with you. Click to download album.";
        linkContent.description = description;
        linkContent.publicIndexMode = 1;
        linkContent.contentIndexMode = 1;
        LinkMetadata contentMetadata = new LinkMetadata();
        // The album identifier travels twice: in the content metadata under "albumId2" and in the
        // link properties under "albumId".
        contentMetadata.customMetadata.put("albumId2", getAlbum().getIdentifier());
        linkContent.metadata = contentMetadata;
        LinkParams linkParams = new LinkParams();
        String channel = "facebook";
        linkParams.channel = channel;
        String feature = "sharing";
        linkParams.feature = feature;
        String campaign = "PicSafe Android Album Share Mar-2023";
        linkParams.campaign = campaign;
        String stage = "nk";
        linkParams.stage = stage;
        String name = getAlbum().getName();
        linkParams.properties.put("albumName", name);
        String identifier = getAlbum().getIdentifier();
        linkParams.properties.put("albumId", identifier);
        String coverItemName = getAlbum().getCoverItemName();
        linkParams.properties.put("coverName", coverItemName);
        String str = getUserId();
        // getUserId comes from BaseActivity; its value is sent in the link properties as
        // "userToken".
        linkParams.properties.put("userToken", str);
        ShareLinkListener listener = new ShareLinkListener(this);
        if (LinkPrefs.getInstance(this).getBoolean("bnc_tracking_state")) {
            // synchronous request, result handed to the listener directly
            ShareLinkBuilder builder = linkContent.createLinkBuilder(this, linkParams);
            // With no client the listener gets a null URL and a null error, unlike the branch
            // below, which reports error -101.
            listener.onLinkCreated((builder.client != null) ? builder.client.generateShortUrl(new CreateUrlRequest(builder.context, builder.alias, builder.type, builder.duration, builder.tags, builder.channel, builder.feature, builder.stage, builder.params, null, false)) : null, null);
            return;
        }
        ShareLinkBuilder builder2 = linkContent.createLinkBuilder(this, linkParams);
        if (builder2.client != null) {
            // Here the listener goes into the request with true instead of null and false, so the
            // result reaches it through the request and not through a return value.
            builder2.client.generateShortUrl(new CreateUrlRequest(builder2.context, builder2.alias, builder2.type, builder2.duration, builder2.tags, builder2.channel, builder2.feature, builder2.stage, builder2.params, listener, true));
            return;
        }
        listener.onLinkCreated(null, new LinkError("session has not been initialized", -101));
        LinkPrefs.log("Warning: User session has not been initialized");
    }

    /**
     * Users without "Is_Premium" are sent to PreSubscriptionActivity with "Data" set to 5 instead
     * of seeing the password dialog.
     */
    public final void startSetPassword(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        if (PrefsHelper.getBoolean(this, "Is_Premium")) {
            new NewPasswordDialog(this, new EditAlbumPasswordInputCallback(this)).show();
            return;
        }
        Intent intent = new Intent(this, PreSubscriptionActivity.class);
        intent.putExtra("Data", 5);
        startActivity(intent);
    }

    /**
     * Packs the password and hint into one JSON object, launches the database write, then at once
     * stores the same JSON as the album's T2 and refreshes the rows without waiting for the write.
     * For password "abc" and hint "x", T2 holds an object with password "abc" and hint "x". Any
     * exception, JSONException included, leaves through rethrow unchecked.
     */
    public static final void savePassword(EditAlbumActivity activity, String password, String hint) {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("password", password);
            jSONObject.put("hint", hint);
            TaskLauncher.launch(BackgroundScope.INSTANCE, null, new SavePasswordCoroutine(activity, jSONObject, null), 3);
            activity.getAlbum().setT2(jSONObject.toString());
            activity.updatePasswordViews();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    // always resolves the crown icon, whatever id is passed
    public final View findCachedView(int i) {
        // Looks in viewCache first and calls findViewById only on a miss, caching non-null results
        // so later calls skip the lookup; a null result is returned and not cached.
        LinkedHashMap linkedHashMap = this.viewCache;
        View findViewById = (View) linkedHashMap.get(Integer.valueOf(R.id.ivCrown));
        if (findViewById == null) {
            findViewById = findViewById(R.id.ivCrown);
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(R.id.ivCrown), findViewById);
            } else {
                findViewById = null;
            }
        }
        return findViewById;
    }

    public final AlbumData getAlbum() {
        AlbumData albumData = album;
        if (albumData != null) {
            return albumData;
        }
        Preconditions.throwUninitializedPropertyAccessException("album");
        throw null;
    }

    /**
     * Rejects null before assigning, so once set the album is never cleared through here.
     */
    public final void setAlbum(AlbumData albumData) {
        Preconditions.checkNotNullParameter(albumData, "<set-?>");
        album = albumData;
    }

    /**
     * A null or empty T2 means no password, so only the set row shows; any other text shows the
     * change and remove rows instead. startRemovePassword empties T2, which flips back to the set
     * row.
     */
    public final void updatePasswordViews() {
        CharSequence t2 = getAlbum().getT2();

        boolean isEmpty = t2 == null || t2.length() == 0;

        if (isEmpty) {
            getBinding().setPasswordLayout.setVisibility(View.VISIBLE);
            getBinding().changePasswordLayout.setVisibility(View.GONE);
            getBinding().removePasswordLayout.setVisibility(View.GONE);
        } else {
            getBinding().setPasswordLayout.setVisibility(View.GONE);
            getBinding().changePasswordLayout.setVisibility(View.VISIBLE);
            getBinding().removePasswordLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Nothing is deleted here; the delete is left to DeleteAlbumClickListener, run only through
     * the dialog's action.
     */
    public final void deleteAlbumS3(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        String string = getString(R.string.confirmation);

        Preconditions.checkNotNullExpressionValue(string, "getString(R.string.confirmation)");

        String string2 = getString(R.string.are_you_sure_you_want_to_delete_this_media);
        Preconditions.checkNotNullExpressionValue(string2, "getString(R.string.are_y\u2026ant_to_delete_this_media)");
        showMessageDialogWithAction(string, string2, new DeleteAlbumClickListener(this, 1));
    }

    public final void openCoverImageSelection(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, CoverImageSelectionActivity.class);
        intent.putExtra("Data", getAlbum());
        // The result comes back to the handler registered with coverImageLauncher, not to this
        // method.
        coverImageLauncher.launch(intent);
    }

    public final void startChangeName(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        new RenameDialog(this, getAlbum().getName(), new PasswordDialogCallback() {
            @Override
            public final void onCancel() {
            }

            @Override
            public final void onPasswordEntered(String str) {
                Preconditions.checkNotNullParameter(str, "newName");
                // Cancelling the dialog does nothing; a confirmed name goes to
                // RenameAlbumCoroutine, which writes it to the database and then to the album
                // object.
                TaskLauncher.launch(BackgroundScope.INSTANCE, null, new RenameAlbumCoroutine(EditAlbumActivity.this, str, null), 3);
            }
        }).show();
    }

    /**
     * Needs a stored password: T2 must be non-null JSON with both "password" and "hint", or this
     * throws before any dialog shows. A matching old password opens NewPasswordDialog with the
     * same callback startSetPassword uses; a mismatch shows a toast and changes nothing.
     */
    public final void startReSetPassword(View view) throws JSONException {
        Preconditions.checkNotNullParameter(view, "view");
        String t2 = getAlbum().getT2();

        Preconditions.checkNotNull(t2);
        JSONObject object = new JSONObject(t2);
        String string = object.getString("password");
        String string2 = object.getString("hint");

        PasswordDialogCallback callback = new PasswordDialogCallback() {
            @Override
            public final void onPasswordEntered(String str) {
                try {
                    Preconditions.checkNotNullParameter(str, "passwordText");
                    // String.equals is exact and case-sensitive, so "Abc" does not match "abc".
                    if (object.getString("password").equals(str)) {
                        EditAlbumActivity activity = EditAlbumActivity.this;
                        new NewPasswordDialog(activity, new EditAlbumPasswordInputCallback(activity)).show();
                        return;
                    }

                    EditAlbumActivity activity2 = EditAlbumActivity.this;
                    String string = activity2.getString(R.string.old_pass_not_matching);
                    Preconditions.checkNotNullExpressionValue(string, "getString(R.string.old_pass_not_matching)");
                    activity2.showToast(string);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            @Override
            public final void onCancel() {
            }
        };
        String str = string;
        String str2 = string2;
        new PasswordDialog3(this,str, str2, callback).show();
    }

    /**
     * T2 must hold JSON with both "password" and "hint"; getString throws JSONException when
     * either key is missing, before the dialog opens.
     */
    public final void startRemovePassword(View view) throws JSONException {
        Preconditions.checkNotNullParameter(view, "view");
        JSONObject object = new JSONObject(getAlbum().getT2());

        String string = object.getString("password");
        String string2 = object.getString("hint");

        PasswordDialogCallback callback = new PasswordDialogCallback() {
            @Override
            public final void onPasswordEntered(String str) {
                try {
                    Preconditions.checkNotNullParameter(str, "passwordText");
                    if (object.getString("password").equals(str)) {
                        // On a match the database change is launched in the background while T2 is
                        // emptied at once, so the rows switch to the set-password state before the
                        // write finishes.
                        TaskLauncher.launch(BackgroundScope.INSTANCE, null, new RemovePasswordCoroutine(EditAlbumActivity.this, null), 3);
                        showToast("Password removed successfully");
                        getAlbum().setT2("");
                        updatePasswordViews();
                        return;
                    }
                    EditAlbumActivity activity = EditAlbumActivity.this;
                    String string = activity.getString(R.string.unable_tovefiry);
                    Preconditions.checkNotNullExpressionValue(string, "getString(R.string.unable_tovefiry)");
                    activity.showToast(string);
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            }

            @Override
            public final void onCancel() {
            }
        };

        String str = string;
        String str2 = string2;
        String confirmCallback = getString(R.string.remove);
        // The dialog's confirm button uses the "remove" string.
        new PasswordDialog2(this, str, str2, callback, confirmCallback).show();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at each call site, so the
        // original Throwable propagates unchanged; the return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }

    /** An album handed back by another screen; bindAlbumData makes it this screen's album. */
    public AlbumData albumData;

    /**
     * albumData must be set first, since setAlbum rejects null. The name, password rows and the
     * cover runnable are refreshed for the new album; the rows hidden in onCreate are left as they
     * were.
     */
    public final void bindAlbumData() {
        setAlbum(albumData);
        getBinding().albumNameText.setText(getAlbum().getName());
        updatePasswordViews();
        runOnUiThread(new f_2(this, 2));
    }
}
