/*
 * Base activity that the app's screens extend for shared helpers. onCreate builds a non-cancelable
 * progress dialog and a permission helper, so getProgressDialog, getRequestPermissionHandler and
 * everything built on them only work after it has run. Media removal goes through deleteMediaItem,
 * which either deletes directly with deleteUri or hands a system prompt to the one
 * deleteRequestLauncher registered in the constructor. The media count and the add-limit check run
 * the media DAO inside tasks launched in AppScope through TaskLauncher and answer through a
 * DropListener. The three AppsFlyer helpers each attach the stored emailId as userId to their
 * event.
 */
package app.base;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.biometric.c0_2;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.bravelor.app.R;
import com.bravelor.app.data.BraveLorDatabase;

import app.album.callbacks.ActionClickListener2;
import app.analytics.AnalyticsEvents;
import app.api.MediaApi;
import checks.Preconditions;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.Continuation;
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult;
import app.scope.AppScope;
import app.coroutines.ValueChecks;
import app.dialogs.ConfirmationDialog;
import app.dialogs.MessageDialog;
import kotlin.jvm.functions.Function2;
import app.gallery.DropListener;
import app.gallery.PermissionHelper;
import app.gallery.PrefsHelper;
import kotlin.Unit;
import app.permissions.PermissionCompat;
import app.media2.ResultUtils;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.tasks.DeleteRequestCallback;
import com.bravelor.app.tasks.TaskLauncher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends AppCompatActivity {

    public static final int STABLE;

    /**
     * Fetched once per activity from the shared MediaApi companion instance at construction time.
     */
    public final MediaApi mediaApi;
    /**
     * Tag under which logRevenueEvent's delivery callbacks log.
     */
    public String logTag;
    /**
     * Null until onCreate; read it through getProgressDialog, which throws while it is unset.
     */
    public ProgressDialog progressDialog;
    public PermissionHelper requestPermissionHandler;

    /**
     * MediaStore query parts kept together: a selection on the media_type column, the external
     * files collection, newest-modified-first ordering and the columns to read.
     */
    public String mediaSelection;
    public Uri filesUri;
    public String sortOrder;
    public String[] projection;
    public ActivityResultLauncher deleteRequestLauncher;

    static {
        STABLE = 0;
    }

    public BaseActivity() {
        super();
        this.mediaApi = MediaApi.Companion.instance.getApi();
        this.logTag = "APPSFLYER>>";
        this.mediaSelection = "media_type=1 OR media_type=3";
        this.filesUri = MediaStore.Files.getContentUri("external");
        this.sortOrder = "date_modified DESC";
        this.projection = new String[] {"_data", "_id", "parent", "_display_name", "date_added", "date_modified", "media_type", "mime_type", "title"};


        // Registered in the constructor because AndroidX only accepts result registrations before
        // the activity reaches STARTED; the outcome of both delete prompts goes to
        // DeleteRequestCallback.INSTANCE.
        this.deleteRequestLauncher = (ActivityResultLauncher) this.registerForActivityResult(new StartIntentSenderForResult(),
                DeleteRequestCallback.INSTANCE);
    }




    /**
     * Returns the dialog built in onCreate; read before that, it hands the case to
     * Preconditions.throwUninitializedPropertyAccessException instead of returning null.
     */
    public final ProgressDialog getProgressDialog() {
        ProgressDialog pDialog = this.progressDialog;
        if (pDialog != null) {
            return pDialog;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("pDialog");
            throw null;
        }
    }

    /**
     * Same guard as getProgressDialog, for the helper created at the end of onCreate.
     */
    public final PermissionHelper getRequestPermissionHandler() {
        PermissionHelper permissionHandler = this.requestPermissionHandler;
        if (permissionHandler != null) {
            return permissionHandler;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("requestPermissionHandler");
            throw null;
        }
    }

    /**
     * Appends the stored device_token preference to the builder created from "Bearer ";
     * getDeviceToken and getAccessToken both return this value unchanged.
     */
    public final String authorizationHeader() {
        StringBuilder stringBuilder = androidx.activity.e_2.a("Bearer ");
        stringBuilder.append(PrefsHelper.getString(this, "device_token"));
        return stringBuilder.toString();
    }


    public final String getUserId() {
        String id = PrefsHelper.getString(this, "id");
        Preconditions.checkNotNullExpressionValue(id, "getString(this, AppPref.ID)");
        return id;
    }

    /**
     * Looks the database up on every call with this activity as context; the count helpers reach
     * the media DAO through it.
     */
    public final BraveLorDatabase getDatabase() {
        return BraveLorDatabase.Companion.getInstance(this);
    }

    /**
     * Sends the AppsFlyer event whose name AnalyticsEvents gives for eventTag, carrying the stored
     * emailId under userId.
     */
    public final void logAppsFlyerEvent(int eventTag) {
        ValueChecks.checkArgument(eventTag, "eventTag");
        HashMap<String, Object> eventValue = new HashMap<>();
        String emailId = PrefsHelper.getString(this, "emailId");
        Preconditions.checkNotNullExpressionValue(emailId, "getString(this, AppPref.EMAIL_ID)");
        eventValue.put("userId", emailId);
        AppsFlyerLib.getInstance().logEvent(this, AnalyticsEvents.getEventName(eventTag), eventValue);
    }

    public final void showConfirmDialog(String title,
                                        String message,
                                        View.OnClickListener confirmClick) {
        new ConfirmationDialog(this,
                androidx.lifecycle.c_2.a("", title),
                androidx.lifecycle.c_2.a("", message),
                confirmClick).show();
    }

    /**
     * Two-listener variant; showConfirmDialogWithCancel forwards its confirm and cancel listeners
     * here in that order.
     */
    public final void showConfirmDialog(String title,
                                        String message,
                                        View.OnClickListener okClick,
                                        View.OnClickListener yesClick) {
        new ConfirmationDialog(this,
                androidx.lifecycle.c_2.a("", title),
                androidx.lifecycle.c_2.a("", message), okClick, yesClick).show();
    }

    /**
     * Passes no click listener to MessageDialog; only message is null-checked, title is not.
     */
    public final void showMessageDialog(String title, String message) {
        Preconditions.checkNotNullParameter(message, "message");
        new MessageDialog(this,
                androidx.lifecycle.c_2.a("", title),
                androidx.lifecycle.c_2.a("", message), null).show();
    }

    public final void showMessageDialogWithAction(String title,
                                                  String message,
                                                  View.OnClickListener confirmClick) {
        new MessageDialog(this,
                androidx.lifecycle.c_2.a("", title),
                androidx.lifecycle.c_2.a("", message), confirmClick).show();
    }

    /**
     * Builds the dialog before the permission helper; both getters depend on this having run, and
     * setCancelable(false) keeps the back key from dismissing the dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.progressDialog = new ProgressDialog(this);
        getProgressDialog().setMessage(this.getString(R.string.processing));
        getProgressDialog().setCancelable(false);
        this.requestPermissionHandler = new PermissionHelper();
    }

    /**
     * Wires the shared header: ivBack gets ActionClickListener2 with kind 1, and tvTitle gets
     * ClickDispatcher kind 0, which finishes this activity. Each lookup has its own try, so a
     * layout without one view (findViewById gives null) or with another view type skips only that
     * binding.
     */
    public final void setupBackAndTitleClicks() {
        try {
            ImageView backView = (ImageView) this.findViewById(R.id.ivBack);
            backView.setOnClickListener(new ActionClickListener2(this, 1));
        } catch (Exception ignored) {
        }

        try {
            TextView titleView = (TextView) this.findViewById(R.id.tvTitle);
            titleView.setOnClickListener(new ClickDispatcher(this, 0));
        } catch (Exception ignored) {
        }

    }

    /**
     * Depth-first delete: each subfolder's contents go before the subfolder, in listFiles order,
     * and the folder itself goes last. Only that last File.delete decides the result, so a child
     * that stays behind leaves the folder non-empty and the method returns false. A plain file has
     * a null listFiles and is deleted directly; a missing path returns false.
     */
    public final boolean deleteRecursively(File file) {
        String name;
        Log.e("delete", "test 1");
        if (file.exists()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        this.deleteRecursively(child);
                        name = "" + child.getName();
                        Log.e("dirDeleted", name);
                    } else {
                        child.delete();
                        name = "" + child.getName();
                        Log.e("fileDeleted", name);
                    }
                }
            }

            StringBuilder message = androidx.activity.e_2.a("test 2");
            message.append(file.getName());
            Log.e("delete", message.toString());
            return file.delete();
        }


        return false;
    }

    /**
     * Non-recursive counterpart: false when the path is absent, otherwise File.delete's result,
     * which is false for a non-empty directory.
     */
    public final boolean deleteFile(File file) {
        if (file.exists()) {
            StringBuilder message = androidx.activity.e_2.a("");
            message.append(file.getName());
            Log.e("fileDeleted", message.toString());
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Chooses by API level: below 30, including 29, it deletes directly through deleteUri. On 30
     * and up it wraps the single uri in a list and launches MediaStore.createDeleteRequest's
     * prompt, so nothing is removed here and the outcome arrives at DeleteRequestCallback.
     */
    public final void deleteMediaItem(Uri imageUri) {
        if (Build.VERSION.SDK_INT < 29) {
            this.deleteUri(imageUri);
        } else if (Build.VERSION.SDK_INT >= 30) {
            ContentResolver content = this.getContentResolver();
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(imageUri);
            Collections.addAll(uris, new Uri[0]);
            if (Build.VERSION.SDK_INT >= 30) {
                // Android 11+ asks the user to confirm the deletion
                PendingIntent pendingIntent = MediaStore.createDeleteRequest(content, uris);
                IntentSender intentSender = pendingIntent.getIntentSender();
                Preconditions.checkNotNullExpressionValue(intentSender, "createDeleteRequest(cont… arrayList2).intentSender");
                this.deleteRequestLauncher.launch(new IntentSenderRequest.Builder(intentSender).setFlags(2, 0).build());
            } else {
                this.deleteUri(imageUri);
            }
        } else {
            this.deleteUri(imageUri);
        }

    }

    /**
     * Tries a plain ContentResolver delete first. On API 29 and up, a refusal launches the
     * exception's user action through deleteRequestLauncher; if the exception is not a
     * RecoverableSecurityException the cast throws and the inner catch drops it, as it does any
     * launch error. Below 29 the refusal is ignored.
     */
    public final void deleteUri(Uri imageUri) {
        ContentResolver content = this.getContentResolver();
        try {
            content.delete(imageUri, null, null);
        } catch (SecurityException securityException) {
            // On Android 10+ the exception carries a request for the user to grant access
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    IntentSender intentSender = ((RecoverableSecurityException) securityException).getUserAction()
                            .getActionIntent().getIntentSender();
                    IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                    this.deleteRequestLauncher.launch(request);
                } catch (Exception ignored) {
                }
            }
        }

    }

    /**
     * Counts stored media in a task launched in AppScope and reports the total through
     * completeListener.onComplete, or calls onFailed if the DAO call throws.
     */
    public final void getMediaCount(DropListener<Integer> completeListener) {
        @DebugMetadata(c = "com.bravelor.app.base.BaseActivity$getMediaCount$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
        final class MediaCountTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                ResultUtils.throwOnFailure(result);
                try {
                    int count = BaseActivity.this.getDatabase().mediaDao().count();
                    completeListener.onComplete(new Integer(count));
                } catch (Exception e) {
                    e.printStackTrace();
                    completeListener.onFailed();
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                Continuation resumeHandle = (Continuation) continuation;
                MediaCountTask task = new MediaCountTask(resumeHandle);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            public MediaCountTask(Continuation<? super MediaCountTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new MediaCountTask((Continuation) continuation);
            }
        }
        TaskLauncher.launch(AppScope.INSTANCE, null, new MediaCountTask(null), 3);
    }

    /**
     * Checks whether count new items may be added. With 8 stored and a limit of 10, count 2 totals
     * 10 and passes the limit test, while count 3 totals 11 and ends in onFailed. A passing total
     * also needs c0_2.w to be at least count. onComplete then receives the current stored count,
     * not the new total, and a DAO or preference error ends in onFailed.
     */
    public final void checkAddItemAllowed(int count, DropListener<Integer> completeListener) {
        @DebugMetadata(c = "com.bravelor.app.base.BaseActivity$isAddItemAllowed$1", f = "BaseActivity.kt", l = {}, m = "invokeSuspend")
        final class AddItemCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                ResultUtils.throwOnFailure(result);
                try {
                    int currentCount = BaseActivity.this.getDatabase().mediaDao().count();
                    // The new items must fit within the stored item limit
                    if (count + currentCount <= PrefsHelper.getItemLimit(BaseActivity.this)) {
                        if (c0_2.w >= count) {
                            completeListener.onComplete(new Integer(currentCount));
                        } else {
                            completeListener.onFailed();
                        }
                    } else {
                        completeListener.onFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    completeListener.onFailed();
                }
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                Continuation resumeHandle = (Continuation) continuation;
                AddItemCheckTask task = new AddItemCheckTask(resumeHandle);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }

            public AddItemCheckTask(Continuation<? super AddItemCheckTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new AddItemCheckTask((Continuation) continuation);
            }
        }
        TaskLauncher.launch(AppScope.INSTANCE, null, new AddItemCheckTask(null), 3);
    }

    /**
     * Shows the dialog only when hidden, so repeated calls do not stack; any exception, including
     * getProgressDialog's failure before onCreate, is swallowed.
     */
    public final void showProgress() {
        try {
            if (!getProgressDialog().isShowing()) {
               getProgressDialog().show();
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Mirror of showProgress; it does nothing when the dialog is already hidden.
     */
    public final void dismissProgress() {
        try {
            if (getProgressDialog().isShowing()) {
                getProgressDialog().dismiss();
            }
        } catch (Exception ignored) {
        }
    }
    public final void showToast(String s) {
        Preconditions.checkNotNullParameter(s, "s");
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }
    /**
     * Compares checkSelfPermission with 0, the PackageManager.PERMISSION_GRANTED value.
     */
    public final boolean hasPermission(Context ctx, String permission) {
        Preconditions.checkNotNullParameter(ctx, "ctx");
        return PermissionCompat.checkSelfPermission(ctx, permission) == 0;
    }

    /**
     * API 33 and up needs READ_MEDIA_IMAGES, READ_MEDIA_VIDEO and CAMERA; older levels need
     * WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE and CAMERA. A single missing grant returns
     * false.
     */
    public final boolean hasMediaPermissions(Context ctx) {
        Preconditions.checkNotNullParameter(ctx, "ctx");
        if (Build.VERSION.SDK_INT >= 33) {
            if (!this.hasPermission(ctx, "android.permission.READ_MEDIA_IMAGES")
                    || !this.hasPermission(ctx, "android.permission.READ_MEDIA_VIDEO")
                    || !this.hasPermission(ctx, "android.permission.CAMERA")) {
                return false;
            }
        } else if (!this.hasPermission(ctx, "android.permission.WRITE_EXTERNAL_STORAGE")
                || !this.hasPermission(ctx, "android.permission.READ_EXTERNAL_STORAGE")
                || !this.hasPermission(ctx, "android.permission.CAMERA")) {
            return false;
        }

        return true;
    }

    /**
     * Reads the Is_Premium flag through the context argument, not through this activity.
     */
    public final boolean isPremium(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        return PrefsHelper.getBoolean(context, "Is_Premium");
    }
    /**
     * Sends eventTag with userId, af_revenue and af_currency, logging the map at error level
     * first; currency is not null-checked and is stored as given.
     */
    public final void logPurchaseEvent(String eventTag, double eventValue, String currency) {
        Preconditions.checkNotNullParameter(eventTag, "eventTag");
        HashMap eventValue1 = new HashMap();
        String message = PrefsHelper.getString(this, "emailId");

        Preconditions.checkNotNullExpressionValue(message, "getString(this, AppPref.EMAIL_ID)");
        eventValue1.put("userId", message);
        eventValue1.put("af_revenue", eventValue);
        eventValue1.put("af_currency", currency);
        message = ""+eventValue1;
        Log.e("Appsflyer_purchasevent", message);
      AppsFlyerLib.getInstance().logEvent(this, eventTag, eventValue1);
    }

    /**
     * Sends the af_purchase event through the application context, with subscriptionType under
     * af_content_id; success or failure of delivery is only logged under logTag.
     */
    public final void logRevenueEvent(double price, String currencyType, String subscriptionType) {
        Preconditions.checkNotNullParameter(currencyType, "currencyType");
        Preconditions.checkNotNullParameter(subscriptionType, "subscriptionType");
        Map eventValue = new HashMap();
        eventValue.put("af_revenue", price);
        eventValue.put("af_content_id", subscriptionType);
        eventValue.put("af_currency", currencyType);
        String message = PrefsHelper.getString(this, "emailId");

        Preconditions.checkNotNullExpressionValue(message, "getString(this, AppPref.EMAIL_ID)");
        eventValue.put("userId", message);
        message = ""+eventValue;
        Log.e("Appsflyer_revenuevent", message);
        AppsFlyerLib.getInstance().logEvent(this.getApplicationContext(), "af_purchase", eventValue, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                Log.d(BaseActivity.this.logTag, "Event sent successfully");
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                Preconditions.checkNotNullParameter(errorDesc, "errorDesc");
                Log.d(BaseActivity.this.logTag, "Event failed to be sent:\nError code: " + errorCode + "\nError description: " + errorDesc);
            }
        });
    }

    /** The "Authorization" value the cloud workers carry: authorizationHeader(). */
    public final String getDeviceToken() {
        return authorizationHeader();
    }

    /** The "Authorization" value of an API call: authorizationHeader(). */
    public final String getAccessToken() {
        return authorizationHeader();
    }

    /**
     * Alias of dismissProgress.
     */
    public final void hideProgress() {
        dismissProgress();
    }

    public final void showConfirmationDialog(String title, String message, View.OnClickListener confirmClick) {
        showConfirmDialog(title, message, confirmClick);
    }

    public final void showConfirmDialogWithCancel(String title, String message,
                                                  View.OnClickListener confirmClick,
                                                  View.OnClickListener cancelClick) {
        showConfirmDialog(title, message, confirmClick, cancelClick);
    }

    /**
     * Adds a listener-taking overload of showMessageDialog by forwarding to
     * showMessageDialogWithAction.
     */
    public final void showMessageDialog(String title, String message, View.OnClickListener okClick) {
        showMessageDialogWithAction(title, message, okClick);
    }
}
