/*
 * Shows one album, passed as the "Data" extra, in two tabs: a media grid and a document list. Both
 * are read from the local database and limited to rows whose file path contains "nkmedia". Items
 * are marked by a non-empty t1 string; the move, copy, share and delete handlers read the marks of
 * the current tab, and resetSelection clears them and slides away whichever panel panelState
 * names. Adding items goes through checkAddItemAllowed, and camera captures first go through a
 * permission request, before one of the launchers registered in the constructor is started.
 * Deleting removes local files, sends one server request and hands the list to
 * DeleteMediaContinuation for per-item background work. onCreate inflates the binding and then
 * calls setupScreen, which must come first because the getters throw until binding, album and the
 * adapters are set.
 */
package com.bravelor.app.albumDetail;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.MediaApi;

import app.base.BaseActivity;

import builders.CoroutineBuilders;

import app.album.callbacks.ActionRunnable;
import app.album.callbacks.AlbumDetailsChartListener;
import app.album.callbacks.AlbumDetailsResultListener;
import app.album.callbacks.ChooseFileRunnable;
import app.album.callbacks.ConfirmSelectionClickListener;
import app.album.callbacks.ConfirmSelectionListener;
import app.album.callbacks.DeleteMediaCallback;
import app.album.callbacks.DialogRunnable2;
import app.album.callbacks.ErrorDialogRunnable;
import app.album.callbacks.ImageCreatedResultListener;
import app.album.callbacks.InitAlbumListCoroutine;
import app.album.callbacks.PendingActionRunnable;
import app.album.callbacks.SelectionClickListener;
import app.album.callbacks.UpdateMediaCoroutine;
import app.album.callbacks.ItemClickListener;
import app.album.callbacks.ActivityRefListener;
import app.album.callbacks.AlbumMoveListener;
import app.album.callbacks.GalleryCallbacks;

import checks.Preconditions;

import com.google.android.material.tabs.TabLayout;
import com.bravelor.app.R;
import com.bravelor.app.Test.GalleryActivity;
import com.bravelor.app.data.BraveLorDatabase;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.home.SubscriptionActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import kotlinx.coroutines.CoroutineScope;
import com.google.android.gms.ads.MobileAds;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.Continuation;

import app.data.dao.MediaDao;

import app.databinding.MainLayoutBinding;

import app.events.ActivityResultHandler;
import app.events.AlbumDetailsResultHandler;

import kotlin.jvm.functions.Function2;

import gallery.DragCallback;
import app.gallery.DropListener;
import app.gallery.PathUtils;
import app.gallery.PermissionHelper;
import app.gallery.SwipeCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Unit;

import app.list.AlbumAdapter;
import app.list.DraggableImageAdapter;
import app.list.MediaListAdapter;

import app.media2.MediaWorker;
import app.media2.ResultUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.StringUtils;
import app.text.TextStringsKt;

public final class AlbumDetailsActivity extends BaseActivity {

    /**
     * Fixed at 0 by the static initialiser; init and getInitialTab hand out this same value.
     */
    public static final int initialTab;
    public MainLayoutBinding binding;
    public AlbumData album;
    public DraggableImageAdapter imgAdapter;
    public MediaListAdapter docAdapter;
    public AlbumAdapter albumAdapter;
    /**
     * 1 when idle; onBackPressed treats 2 as selection mode, and resetSelection and resetMode both
     * set it back to 1.
     */
    public int selectionState = 1;
    /**
     * onMovePressed sets 1 before opening the operation panel; no code here writes another value.
     */
    public int operationType = 1;
    /**
     * 1 means no bottom panel is up; resetSelection slides out llBottomMenu for 2 and llOperation
     * for 3, and onMovePressed sets 3 after sliding llOperation in.
     */
    public int panelState = 1;
    /**
     * The adapters are built on these exact list objects, and mediaList and docList alias them, so
     * loads change the contents with clear and addAll and never assign a new list.
     */
    public ArrayList<MediaData> mediaItems = new ArrayList<>();
    public ArrayList<MediaData> docItems = new ArrayList<>();
    public ArrayList<AlbumData> albumList = new ArrayList<>();
    /**
     * The video and image codes travel through requestMediaPermissions into ActionCallback, so the
     * path after the quota check knows which capture was asked for.
     */
    public final int videoRequestCode = 592;
    public final int imageRequestCode = 594;
    /**
     * Cleared to 0 by resetSelection, resetMode and a successful share.
     */
    public int selectedCount;
    public SwipeCallback swipeCallback;
    public ItemTouchHelper itemTouchHelper;
    public DragCallback dragCallback;
    public ItemTouchHelper docItemTouchHelper;
    /**
     * Registered in the constructor; pickerLauncher is the same object.
     */
    public final ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Replaced by a new MediaWorker on every capture launch, so getCamHelper returns the worker
     * that built the most recent capture intent and throws before the first one.
     */
    public MediaWorker camHelper;
    public final ActivityResultLauncher<Intent> videoCaptureLauncher;
    public final ActivityResultLauncher<Intent> imageCaptureLauncher;
    public final ActivityResultLauncher<Intent> galleryLauncher;
    public final ActivityResultLauncher<Intent> docPickerLauncher;
    /**
     * Id-to-View cache filled by findViewCached.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Listens for the media-updated broadcast; it is registered in setupScreen and unregistered in
     * onDestroy, so it only receives while the screen exists.
     */
    public final BroadcastReceiver mediaUpdateReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action;
            if (intent != null) {
                action = intent.getAction();
            } else {
                action = null;
            }
            // Both the hash comparison and equals must pass; intent is non-null here because
            // action stays null otherwise.
            if (action != null && action.hashCode() == 1300451255
                    && action.equals("com.bravelor.app.mediaupdated")) {
                Log.d("broadcast", "received");
                AlbumDetailsActivity activity = AlbumDetailsActivity.this;
                String stringExtra = intent.getStringExtra("albumId");
                String stringExtra1 = intent.getStringExtra("identifier");
                int i = AlbumDetailsActivity.initialTab;
                // Only broadcasts whose albumId extra matches this album trigger work; the
                // identifier extra goes to UpdateMediaCoroutine, launched on GlobalScope, which is
                // not tied to the activity's lifecycle.
                if (TextStringsKt.equalsOrIgnoreCase(stringExtra, activity.getAlbum().getIdentifier(), false)) {
                    CoroutineBuilders.launch(GlobalScope.INSTANCE, null, new UpdateMediaCoroutine(stringExtra1, activity, null), 3);
                }
            }
        }
    };

    static {
        initialTab = 0;
    }

    /**
     * Drops deleted entries from the list on screen: for each still-marked entry of list, the
     * first item with a matching identifier is removed from mediaItems when tab 0 is selected, or
     * from docItems otherwise.
     */
    public static final void removeMatchingMedia(AlbumDetailsActivity activity, ArrayList list) {
        TabLayout.Tab tab = activity.getBinding().tlSection.getTabAt(0);
        Preconditions.checkNotNull(tab);
        // The target list is chosen by which tab is selected when this runs, not by where the
        // entries came from.
        boolean isMediaTab = tab.isSelected();
        Iterator iterator = list.iterator();
        if (isMediaTab) {
            while (iterator.hasNext()) {
                MediaData data = (MediaData) iterator.next();
                String t1 = data.getT1();
                // The ternary yields 0 exactly when t1 is non-null and non-empty, the mark for a
                // selected item; unmarked entries are skipped.
                if ((t1 != null && t1.length() != 0 ? 0 : 1) == 0) {
                    for (MediaData data1 : activity.mediaItems) {
                        if (TextStringsKt.equalsOrIgnoreCase(data1.getIdentifier(), data.getIdentifier(), false)) {
                            activity.mediaItems.remove(data1);
                            // Leaving the for-each right after remove keeps the iterator's next
                            // call from throwing ConcurrentModificationException; at most one item
                            // is removed per entry.
                            break;
                        }
                    }
                }
            }
        } else {
            while (iterator.hasNext()) {
                MediaData data = (MediaData) iterator.next();
                String t1 = data.getT1();
                if ((t1 != null && t1.length() != 0 ? 0 : 1) == 0) {
                    for (MediaData data1 : activity.docItems) {
                        if (TextStringsKt.equalsOrIgnoreCase(data1.getIdentifier(), data.getIdentifier(), false)) {
                            activity.docItems.remove(data1);
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a photo capture only when hasMediaPermissions passes; the album identifier must be
     * non-null because the worker builds the capture intent for it.
     */
    public static final void launchImageCapture(AlbumDetailsActivity activity) {
        if (activity.hasMediaPermissions(activity)) {
            // A fresh worker per capture, kept in camHelper, where getCamHelper and
            // getCaptureHelper return it.
            activity.camHelper = new MediaWorker(5);
            ActivityResultLauncher<Intent> launcher = activity.imageCaptureLauncher;
            MediaWorker worker = activity.getCamHelper();
            String identifier = activity.getAlbum().getIdentifier();
            Preconditions.checkNotNull(identifier);
            Intent intent = worker.buildImageCaptureIntent(activity, identifier);
            // Without a camera app the worker has shown its toast; nothing is launched.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                launcher.launch(intent);
            }
        }
    }

    /**
     * Opens SubscriptionActivity; onLimitDialogOk reaches it from the plan-limit dialog.
     */
    public static final void openSubscription(AlbumDetailsActivity activity) {
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
    }

    /**
     * Same permission check and worker setup as launchImageCapture, but the worker's video intent
     * goes to videoCaptureLauncher.
     */
    public static final void launchVideoCapture(AlbumDetailsActivity activity) {
        if (activity.hasMediaPermissions(activity)) {
            activity.camHelper = new MediaWorker(5);
            ActivityResultLauncher<Intent> launcher = activity.videoCaptureLauncher;
            MediaWorker worker = activity.getCamHelper();
            String identifier = activity.getAlbum().getIdentifier();
            Preconditions.checkNotNull(identifier);
            launcher.launch(worker.buildVideoCaptureIntent(activity, identifier));
        }
    }

    /**
     * Deletion runs in this order: local files and thumbnails go first, then one server request
     * names every identifier, then DeleteMediaContinuation queues per-item background deletes and
     * removes the database rows. The server reply goes to DeleteMediaCallback and does not hold
     * back the later steps, since enqueue returns at once.
     */
    public final void deleteMediaRemote(ArrayList<MediaData> list) {
        try {
            showProgress();
            // Files leave the disk before the request is sent, so a failed request leaves them
            // deleted locally.
            deleteLocalFiles(list);
            JSONArray array = new JSONArray();
            for (MediaData data : list) {
                array.put(data.getIdentifier());
            }
            // The body is an object whose "mediasId" array lists the identifiers in list order,
            // plus "userId"; with items a and b the array is ["a","b"].
            JSONObject object = new JSONObject().put("mediasId", array);
            object.put("userId", getUserId());
            RequestBody.Companion companion = RequestBody.Companion;
            String json = object.toString();
            Preconditions.checkNotNullExpressionValue(json, "jsonObject.toString()");
            RequestBody requestBody = companion.create(json, MediaType.Companion.parse("application/json"));
            MediaApi.Companion.instance.getApi().deleteMedia(authorizationHeader(), getUserId(), getUserId(), requestBody)
                    .enqueue(new DeleteMediaCallback(this));
            // Launched on GlobalScope right after the request is queued, so it runs whether or not
            // the server call succeeds.
            CoroutineBuilders.launch(GlobalScope.INSTANCE, null, new DeleteMediaContinuation(list, this, null), 3);
        } catch (Throwable throwable) {
            // JSONObject.put declares the checked JSONException; rethrow passes any failure on
            // unchanged without the method declaring it.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns both tabs to the idle state: clears every mark in mediaItems and docItems, slides
     * out whichever panel panelState names, resets the counters and the Select label, and
     * refreshes both adapters.
     */
    public final void resetSelection() {
        for (MediaData data : this.mediaItems) {
            String t1 = data.getT1();
            int i = 0;
            if (t1 == null || t1.length() == 0) {
                i = 1;
            }
            if (i == 0) {
                data.setT1("");
            }
        }
        for (MediaData data : docItems) {
            String t1 = data.getT1();
            if ((t1 != null && t1.length() != 0 ? 0 : 1) == 0) {
                data.setT1("");
            }
        }
        // panelState holds one value, so at most one slide-out runs; with 1 neither does.
        if (panelState == 2) {
            LinearLayout layout = getBinding().llBottomMenu;
            Preconditions.checkNotNullExpressionValue(layout, "binding.llBottomMenu");
            slideOut(layout);
        }
        if (panelState == 3) {
            LinearLayout layout = getBinding().llOperation;
            Preconditions.checkNotNullExpressionValue(layout, "binding.llOperation");
            slideOut(layout);
        }
        panelState = 1;
        selectionState = 1;
        MediaListAdapter adapter = getDocAdapter();
        // The document adapter keeps its own selection mode, which also has to go back to 1.
        adapter.selectionMode = 1;
        adapter.notifyDataSetChanged();
        getBinding().tvSelect.setText(getString(R.string.select));
        selectedCount = 0;
        getImgAdapter().notifyDataSetChanged();
        getDocAdapter().notifyDataSetChanged();
    }

    /**
     * Builds the adapters, reads the album, then starts the item load, the tab listener, the
     * receiver and the album-list load; album must be set before the coroutine and the receiver
     * start because both call getAlbum.
     */
    public final void setupScreen() {
        initiate();
        Parcelable parcelableExtra = getIntent().getParcelableExtra("Data");
        // A missing or null "Data" extra fails here, before anything else reads the album.
        Preconditions.checkNotNull(parcelableExtra);
        this.album = (AlbumData) parcelableExtra;
        getBinding().tvAlbumName.setText(getAlbum().getName());
        getBinding().fabMenu.setClosedOnTouchOutside(true);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // Background load of the album: getByAlbumId fills the media tab and getSelectedByAlbumId
        // the document tab, each row kept only when its offline path contains "nkmedia"; the
        // results are swapped into the lists on the UI thread.
        @DebugMetadata(c = "com.bravelor.app.albumDetail.AlbumDetailsActivity$initiate$1", f = "AlbumDetailsActivity.kt", l = {}, m = "invokeSuspend")
        final class LoadMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object o1) {
                ResultUtils.throwOnFailure(o1);
                MediaDao mediaDao = AlbumDetailsActivity.this.getDatabase().mediaDao();
                String identifier = AlbumDetailsActivity.this.getAlbum().getIdentifier();
                Preconditions.checkNotNull(identifier);
                MediaData[] datas = mediaDao.getByAlbumId(identifier);
                MediaDao mediaDao1 = AlbumDetailsActivity.this.getDatabase().mediaDao();
                String identifier1 = AlbumDetailsActivity.this.getAlbum().getIdentifier();
                Preconditions.checkNotNull(identifier1);
                MediaData[] datas1 = mediaDao1.getSelectedByAlbumId(identifier1);
                Log.e("ITEMS FOUND", datas.length + "::::" + datas1.length);
                final ArrayList<MediaData> media = new ArrayList<>();
                final ArrayList<MediaData> docs = new ArrayList<>();
                for (MediaData data : datas) {
                    if (data.getOfflinePath() != null) {
                        String offlinePath = data.getOfflinePath();
                        Preconditions.checkNotNull(offlinePath);
                        // Rows with a null offline path are skipped; vaultItems applies the same
                        // rule for refreshMedia.
                        if (StringUtils.contains(offlinePath, "nkmedia")) {
                            media.add(data);
                            Log.e("Media ID", String.valueOf(data.getT3()));
                        }
                    }
                }
                for (MediaData data : datas1) {
                    if (data.getOfflinePath() != null) {
                        String offlinePath = data.getOfflinePath();
                        Preconditions.checkNotNull(offlinePath);
                        if (StringUtils.contains(offlinePath, "nkmedia")) {
                            docs.add(data);
                            Log.e("Document ID", String.valueOf(data.getId()));
                        }
                    }
                }
                Activity activity = AlbumDetailsActivity.this;
                // The lists change only on the UI thread, where the adapters read them, and in
                // place, so the adapters' references stay valid.
                activity.runOnUiThread(() -> {
                    AlbumDetailsActivity.this.mediaItems.clear();
                    AlbumDetailsActivity.this.mediaItems.addAll(media);
                    AlbumDetailsActivity.this.docItems.clear();
                    AlbumDetailsActivity.this.docItems.addAll(docs);
                    new androidx.activity.c_2(activity, 2).run();
                });
                return Unit.INSTANCE;
            }

            @Override
            public final Object invoke(Object o1, Object o2) {
                CoroutineScope scope = (CoroutineScope) o1;
                Continuation continuation = (Continuation) o2;
                // invoke runs the body at once on the calling thread; the body has no suspension
                // points, so it finishes within this call.
                LoadMediaCoroutine coroutine = new LoadMediaCoroutine(continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            public LoadMediaCoroutine(Continuation<? super LoadMediaCoroutine> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o1, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new LoadMediaCoroutine((Continuation) continuation);
            }
        }
        CoroutineBuilders.launch(globalScope, null, new LoadMediaCoroutine(null), 3);
        // Each tab change drops the selection first, so marks never carry over between tabs.
        getBinding().tlSection.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
                Log.e("tab unsel", androidx.activity.e_2.a("").append((Object) tab.getText()).toString());
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                AlbumDetailsActivity activity = AlbumDetailsActivity.this;
                int i = AlbumDetailsActivity.initialTab;
                activity.resetSelection();
                Preconditions.checkNotNull(tab);
                CharSequence text = tab.getText();
                Preconditions.checkNotNull(text);
                // Only the tab whose text equals R.string.media shows the media section; any other
                // tab shows the documents.
                if (Preconditions.areEqual(text, AlbumDetailsActivity.this.getString(R.string.media))) {
                    AlbumDetailsActivity.this.getBinding().docSection.setVisibility(View.GONE);
                    AlbumDetailsActivity.this.getBinding().mediaSection.setVisibility(View.VISIBLE);
                } else {
                    AlbumDetailsActivity.this.getBinding().docSection.setVisibility(View.VISIBLE);
                    AlbumDetailsActivity.this.getBinding().mediaSection.setVisibility(View.GONE);
                }
                AlbumDetailsActivity.this.updateSelectionButton();
            }

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.bravelor.app.mediaupdated");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mediaUpdateReceiver, filter);
        CoroutineBuilders.launch(globalScope, null, new InitAlbumListCoroutine(this, null), 3);
        getBinding().tvSelect.setOnClickListener(new SelectionClickListener(this, 0));
        // Free users get the ads initialised. Premium users have the ad container set to GONE.
        if (!isPremium(this)) {
            MobileAds.initialize(this, new AlbumDetailsChartListener(this));
        } else {
            getBinding().adContainer.setVisibility(View.GONE);
        }
        // Shared albums get no add buttons or floating menu, so nothing can be added from this
        // screen.
        if (getAlbum().isSharedAlbum()) {
            getBinding().addMediaButton.setVisibility(View.GONE);
            getBinding().addDocButton.setVisibility(View.GONE);
            getBinding().fabMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout is inflated without a parent and set as the content below; binding must be
        // assigned before setupScreen, since getBinding throws while it is null.
        MainLayoutBinding inflated = (MainLayoutBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.activity_album_details, null, false,
                null);
        Preconditions.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        setContentView(getBinding().getRoot());
        setupScreen();
    }

    /**
     * Opens the Move To panel for the current tab's marked items, or shows a tab-specific error
     * when none are marked; tab position 0 means media.
     */
    public final void onMovePressed(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        if ((getBinding().tlSection.getSelectedTabPosition() == 0 ? getSelectedMedia() : getSelectedDocs()).size() > 0) {
            operationType = 1;
            getBinding().tvOperationTitle.setText("Move To");
            LinearLayout layout = getBinding().llBottomMenu;
            Preconditions.checkNotNullExpressionValue(layout, "binding.llBottomMenu");
            slideOut(layout);
            if (albumList.size() == 0) {
                LinearLayout layout1 = getBinding().llOperation;
                Preconditions.checkNotNullExpressionValue(layout1, "binding.llOperation");
                slideIn(layout1);
                panelState = 3;
            } else {
                LinearLayout layout1 = getBinding().llOperation;
                Preconditions.checkNotNullExpressionValue(layout1, "binding.llOperation");
                slideIn(layout1);
                panelState = 3;
            }
        } else {
            String string;
            String string1;
            String s;
            if (getBinding().tlSection.getSelectedTabPosition() == 0) {
                string = getString(R.string.error);
                Preconditions.checkNotNullExpressionValue(string, "getString(R.string.error)");
                string1 = getString(R.string.no_media_selected_to_move);
                s = "getString(R.string.no_media_selected_to_move)";
            } else {
                string = getString(R.string.error);
                Preconditions.checkNotNullExpressionValue(string, "getString(R.string.error)");
                string1 = getString(R.string.no_doc_selected_to_move);
                s = "getString(R.string.no_doc_selected_to_move)";
            }
            Preconditions.checkNotNullExpressionValue(string1, s);
            showMessageDialog(string, string1);
        }
    }

    /**
     * Shares the current tab's marked files through one SEND_MULTIPLE chooser; with none marked it
     * shows a tab-specific error. resetSelection runs at the end in both cases.
     */
    public final void onSharePressed(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        ArrayList<MediaData> list;
        if (getBinding().tlSection.getSelectedTabPosition() == 0) {
            list = getSelectedMedia();
        } else {
            list = getSelectedDocs();
        }
        if (list.size() > 0) {
            ArrayList list1 = new ArrayList();
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            for (int i = 0; i < list.size(); i++) {
                // Each offline path must be non-null for new File, and the file must lie under a
                // path the FileProvider authority is configured for, or getUriForFile throws
                // IllegalArgumentException.
                list1.add(FileProvider.getUriForFile(this, "com.bravelor.app.fileprovider", new File(list.get(i).getOfflinePath())));
            }
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the chosen app can read the
            // content URIs.
            intent.addFlags(1);
            intent.setType("*/*");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", list1);
            startActivity(Intent.createChooser(intent, "Share using"));
            selectedCount = 0;
            // Only media marks are cleared here; the resetSelection call at the end clears both
            // lists.
            for (MediaData data : mediaItems) {
                CharSequence t1 = data.getT1();
                if ((t1 != null && t1.length() != 0 ? 0 : 1) == 0) {
                    data.setT1("");
                }
            }
            getImgAdapter().notifyDataSetChanged();
            resetMode();
        } else {
            String string;
            String string1;
            String s;
            if (getBinding().tlSection.getSelectedTabPosition() == 0) {
                string = getString(R.string.error);
                Preconditions.checkNotNullExpressionValue(string, "getString(R.string.error)");
                string1 = getString(R.string.no_media_selected_to_share);
                s = "getString(R.string.no_media_selected_to_share)";
            } else {
                string = getString(R.string.error);
                Preconditions.checkNotNullExpressionValue(string, "getString(R.string.error)");
                string1 = getString(R.string.no_doc_selected_to_share);
                s = "getString(R.string.no_doc_selected_to_share)";
            }
            Preconditions.checkNotNullExpressionValue(string1, s);
            showMessageDialog(string, string1);
        }
        resetSelection();
    }

    // Always looks up the section tab layout; the id argument is not used.
    public final View findViewCached(int id) {
        LinkedHashMap cache = this.viewCache;
        Integer integer = R.id.tlSection;
        View view = (View) cache.get(integer);
        // A lookup that returns null is not cached, so a later call tries findViewById again.
        if (view == null) {
            view = findViewById(R.id.tlSection);
            if (view != null) {
                cache.put(integer, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Shows the empty view and blanks the Select label when the selected tab's list is empty;
     * otherwise it hides the empty view and restores the label, so Select is only offered when
     * there are items to pick.
     */
    public final void updateSelectionButton() {
        TabLayout.Tab tab = ((TabLayout) findViewCached(R.id.tlSection)).getTabAt(0);
        Preconditions.checkNotNull(tab);
        boolean isMediaTab = tab.isSelected();
        int i = 1;
        if (isMediaTab) {
            Collection items = this.mediaItems;
            // The ternary is non-zero, meaning empty, when the list is null or has no items.
            if ((items != null && !items.isEmpty() ? 0 : i) != 0) {
                getBinding().emptyView.setVisibility(View.VISIBLE);
                getBinding().tvSelect.setText("");
                return;
            }
        } else {
            Collection items = this.docItems;
            if ((items != null && !items.isEmpty() ? 0 : i) != 0) {
                getBinding().emptyView.setVisibility(View.VISIBLE);
                getBinding().tvSelect.setText("");
                return;
            }
        }
        getBinding().emptyView.setVisibility(View.GONE);
        getBinding().tvSelect.setText(getString(R.string.select));
    }

    /**
     * Like the getters below, it throws the uninitialised-property exception instead of returning
     * null; album is assigned only in setupScreen.
     */
    public final AlbumData getAlbum() {
        AlbumData album = this.album;
        if (album == null) {
            Preconditions.throwUninitializedPropertyAccessException("album");
            throw null;
        }
        return album;
    }

    public final MainLayoutBinding getBinding() {
        MainLayoutBinding binding = this.binding;
        if (binding == null) {
            Preconditions.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Throws until a capture has been launched, because camHelper is assigned only in
     * launchImageCapture and launchVideoCapture.
     */
    public final MediaWorker getCamHelper() {
        MediaWorker camHelper = this.camHelper;
        if (camHelper == null) {
            Preconditions.throwUninitializedPropertyAccessException("camHelper");
            throw null;
        }
        return camHelper;
    }

    public final MediaListAdapter getDocAdapter() {
        MediaListAdapter docAdapter = this.docAdapter;
        if (docAdapter == null) {
            Preconditions.throwUninitializedPropertyAccessException("docAdapter");
            throw null;
        }
        return docAdapter;
    }

    public final DraggableImageAdapter getImgAdapter() {
        DraggableImageAdapter imgAdapter = this.imgAdapter;
        if (imgAdapter == null) {
            Preconditions.throwUninitializedPropertyAccessException("imgAdapter");
            throw null;
        }
        return imgAdapter;
    }

    /**
     * Returns a new list of the marked documents in list order, empty when nothing is marked;
     * getSelectedMedia does the same for mediaItems.
     */
    public final ArrayList<MediaData> getSelectedDocs() {
        ArrayList<MediaData> list = new ArrayList();
        for (MediaData data : docItems) {
            CharSequence t1 = data.getT1();
            if ((t1 != null && t1.length() != 0 ? 0 : 1) == 0) {
                list.add(data);
            }
        }
        return list;
    }

    public final ArrayList<MediaData> getSelectedMedia() {
        ArrayList<MediaData> list = new ArrayList();
        for (MediaData data : mediaItems) {
            CharSequence t1 = data.getT1();
            if ((t1 != null && t1.length() != 0 ? 0 : 1) == 0) {
                list.add(data);
            }
        }
        return list;
    }

    /**
     * Leaves selection mode and hides llBottomMenu without clearing the marks on the items.
     */
    public final void resetMode() {
        selectionState = 1;
        getBinding().tvSelect.setText(getString(R.string.select));
        LinearLayout layout = getBinding().llBottomMenu;
        Preconditions.checkNotNullExpressionValue(layout, "binding.llBottomMenu");
        slideOut(layout);
        panelState = 1;
        selectedCount = 0;
    }

    /**
     * Deletes each item's file and, when set, its thumbnail, and returns the summed size in bytes
     * of the files found. For example, a 1000-byte file with a 200-byte thumbnail, plus an item
     * whose file is gone, returns 1200. Sizes are read before deleteFile.
     */
    public final long deleteLocalFiles(ArrayList<MediaData> list) {
        long l1 = 0;
        for (MediaData data : list) {
            String offlinePath = data.getOfflinePath();
            File file = null;
            File file1;
            if (offlinePath != null) {
                file1 = new File(offlinePath);
            } else {
                file1 = null;
            }
            // An item with a null offline path throws here, before any of its files are touched.
            Preconditions.checkNotNull(file1);
            if (file1.exists()) {
                l1 += file1.length();
                deleteFile(file1);
            }
            CharSequence offline_thumb_path = data.getOffline_thumb_path();
            // 0 when the thumbnail path is non-empty; an empty or null path skips the thumbnail
            // step.
            if ((offline_thumb_path != null && offline_thumb_path.length() != 0 ? 0 : 1) == 0) {
                String offline_thumb_path1 = data.getOffline_thumb_path();
                if (offline_thumb_path1 != null) {
                    file = new File(offline_thumb_path1);
                }
                Preconditions.checkNotNull(file);
                if (file.exists()) {
                    l1 += file.length();
                    deleteFile(file);
                }
            }
        }
        return l1;
    }

    /**
     * Moves the view 500 px down over 500 ms; unlike slideIn it leaves visibility alone, so the
     * view stays laid out, only shifted.
     */
    public final void slideOut(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0, 500);
        animator.setDuration(500);
        animator.start();
    }

    @Override
    public final void onBackPressed() {
        // While in selection mode with a panel up, back clears the selection instead of leaving
        // the screen.
        if (selectionState == 2 && panelState != 1) {
            resetSelection();
            getImgAdapter().notifyDataSetChanged();
            dismissProgress();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Copy checks the quota for the number of marked items on the current tab; with none marked it
     * shows a tab-specific error instead.
     */
    public final void onCopyPressed(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        ArrayList<MediaData> list;
        if (getBinding().tlSection.getSelectedTabPosition() == 0) {
            list = getSelectedMedia();
        } else {
            list = getSelectedDocs();
        }
        if (list.size() > 0) {
            // Both outcomes go through runOnUiThread, so dialog and view work happen on the main
            // thread whichever thread reports the result.
            checkAddItemAllowed(list.size(), new DropListener() {
                @Override
                public final void onFailure() {
                    AlbumDetailsActivity activity = AlbumDetailsActivity.this;
                    activity.runOnUiThread(new DialogRunnable2(activity, 0));
                }

                @Override
                public final void onSuccess(Object o1) {
                    Activity activity = AlbumDetailsActivity.this;
                    activity.runOnUiThread(new androidx.activity.h_2(activity, 2));
                }
            });
        } else {
            String string;
            String string1;
            String s;
            if (getBinding().tlSection.getSelectedTabPosition() == 0) {
                string = getString(R.string.error);
                Preconditions.checkNotNullExpressionValue(string, "getString(R.string.error)");
                string1 = getString(R.string.no_media_selected_to_copy);
                s = "getString(R.string.no_media_selected_to_copy)";
            } else {
                string = getString(R.string.error);
                Preconditions.checkNotNullExpressionValue(string, "getString(R.string.error)");
                string1 = getString(R.string.no_doc_selected_to_copy);
                s = "getString(R.string.no_doc_selected_to_copy)";
            }
            Preconditions.checkNotNullExpressionValue(string1, s);
            showMessageDialog(string, string1);
        }
    }

    /**
     * Deletion is confirmed before it runs: the dialog's listener receives the marked list, media
     * when tab 0 is selected and documents otherwise; with nothing marked an error dialog is shown
     * instead.
     */
    public final void onDeletePressed(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        TabLayout.Tab tab = getBinding().tlSection.getTabAt(0);
        Preconditions.checkNotNull(tab);
        String string;
        String string1;
        View.OnClickListener listener;
        String string2;
        String string3;
        String s;
        if (tab.isSelected()) {
            ArrayList<MediaData> list = getSelectedMedia();
            if (list.size() > 0) {
                string = getString(R.string.confirmation);
                Preconditions.checkNotNullExpressionValue(string, "getString(R.string.confirmation)");
                string1 = getString(R.string.are_you_sure_delete_media);
                Preconditions.checkNotNullExpressionValue(string1, "getString(R.string.are_you_sure_delete_media)");
                listener = new ConfirmSelectionListener(this, list);
                showConfirmDialog(string, string1, listener);
                return;
            }
            string2 = getString(R.string.error);
            Preconditions.checkNotNullExpressionValue(string2, "getString(R.string.error)");
            string3 = getString(R.string.please_select_at_leat_one_media_to_proceed);
            s = "getString(R.string.pleas\u2026eat_one_media_to_proceed)";
        } else {
            ArrayList<MediaData> list = getSelectedDocs();
            if (list.size() > 0) {
                string = getString(R.string.confirmation);
                Preconditions.checkNotNullExpressionValue(string, "getString(R.string.confirmation)");
                string1 = getString(R.string.are_you_sure_delete_docs);
                Preconditions.checkNotNullExpressionValue(string1, "getString(R.string.are_you_sure_delete_docs)");
                listener = new ConfirmSelectionClickListener(this, list);
                showConfirmDialog(string, string1, listener);
                return;
            }
            string2 = getString(R.string.error);
            Preconditions.checkNotNullExpressionValue(string2, "getString(R.string.error)");
            string3 = getString(R.string.please_select_at_least_one_doc_to_proceed);
            s = "getString(R.string.pleas\u2026least_one_doc_to_proceed)";
        }
        Preconditions.checkNotNullExpressionValue(string3, s);
        showMessageDialog(string2, string3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mediaUpdateReceiver);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Preconditions.checkNotNullParameter(permissions, "permissions");
        Preconditions.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The check compares only the array lengths; when they match, the quota is checked for one
        // item and the request code goes to PendingActionRunnable on success.
        if (permissions.length == grantResults.length) {
            checkAddItemAllowed(1, new DropListener() {
                @Override
                public final void onFailure() {
                    Activity activity = AlbumDetailsActivity.this;
                    activity.runOnUiThread(new ActionRunnable(activity, 0));
                }

                @Override
                public final void onSuccess(Object o1) {
                    AlbumDetailsActivity activity = AlbumDetailsActivity.this;
                    int i = requestCode;
                    activity.runOnUiThread(new PendingActionRunnable(i, activity));
                }
            });
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // attachActivity is repeated on every resume, not only at creation.
        PathUtils.instance.attachActivity(this);
    }

    /**
     * Moves the view from 500 px below into place over 500 ms; visibility is set right after
     * start, so the view appears at the offset and slides up.
     */
    public final void slideIn(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 500, 0);
        animator.setDuration(500);
        animator.start();
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for image and video read access on API 33 and later, or for storage access earlier,
     * plus the camera in both cases. On success the quota is checked for one item and
     * ActionCallback carries requestCode on; for example, startImageCapture passes 594, which
     * reaches ViewModeRunnable unchanged.
     */
    public final void requestMediaPermissions(final int requestCode) {
        String first;
        String second;
        if (Build.VERSION.SDK_INT >= 33) {
            first = "android.permission.READ_MEDIA_IMAGES";
            second = "android.permission.READ_MEDIA_VIDEO";
        } else {
            first = "android.permission.WRITE_EXTERNAL_STORAGE";
            second = "android.permission.READ_EXTERNAL_STORAGE";
        }
        String[] permissions = {first, second, "android.permission.CAMERA"};
        getRequestPermissionHandler().requestPermissions(this, permissions, requestCode, new PermissionHelper.PermissionCallback() {
            @Override
            public final void onSuccess() {
                AlbumDetailsActivity activity = AlbumDetailsActivity.this;
                activity.checkAddItemAllowed(1, new ActionCallback(activity, requestCode));
            }
        });
    }

    public final void startDocSelection(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        getBinding().fabMenu.close(true);
        // ObjectRef lets the listener below read the intent after element is replaced by the
        // chooser, since a local captured by an inner class must stay unchanged.
        ObjectRef chooseFileRef = new ObjectRef();
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        chooseFileRef.element = intent;
        // The |-joined string goes to setType as one value; the MIME_TYPES extra lists the eight
        // accepted types separately.
        intent.setType("application/msword|application/vnd.openxmlformats-officedocument.wordprocessingml.document|application/vnd.ms-powerpoint|application/vnd.openxmlformats-officedocument.presentationml.presentation|application/vnd.ms-excel|application/vnd.openxmlformats-officedocument.spreadsheetml.sheet|text/plain|application/pdf");
        ((Intent) chooseFileRef.element).putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        String[] ss = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "text/plain", "application/pdf"};
        ((Intent) chooseFileRef.element).putExtra("android.intent.extra.MIME_TYPES", ss);
        Intent chooser = Intent.createChooser((Intent) chooseFileRef.element, "Choose a file");
        Preconditions.checkNotNullExpressionValue(chooser, "createChooser(chooseFile, \"Choose a file\")");
        // element is replaced before checkAddItemAllowed runs, so ChooseFileRunnable receives the
        // chooser, not the bare intent.
        chooseFileRef.element = chooser;
        checkAddItemAllowed(1, new DropListener() {
            @Override
            public final void onFailure() {
                AlbumDetailsActivity activity = AlbumDetailsActivity.this;
                activity.runOnUiThread(new ErrorDialogRunnable(activity));
            }

            @Override
            public final void onSuccess(Object o1) {
                AlbumDetailsActivity activity = AlbumDetailsActivity.this;
                ObjectRef<Intent> p1 = chooseFileRef;
                activity.runOnUiThread(new ChooseFileRunnable(activity, p1));
            }
        });
    }

    /**
     * Goes through the permission request with imageRequestCode, so the later callbacks know an
     * image was asked for.
     */
    public final void startImageCapture(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        getBinding().fabMenu.close(true);
        requestMediaPermissions(imageRequestCode);
    }

    /**
     * The gallery path skips the permission and quota checks and launches GalleryActivity at once.
     */
    public final void startLibraryActivity(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        getBinding().fabMenu.close(true);
        galleryLauncher.launch(new Intent(this, GalleryActivity.class));
    }

    public final void startVideoCapture(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        getBinding().fabMenu.close(true);
        requestMediaPermissions(videoRequestCode);
    }

    /**
     * All launchers are registered during construction, which meets registerForActivityResult's
     * rule that registration happen before the activity reaches STARTED.
     */
    public AlbumDetailsActivity() {
        this.activityResultLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultHandler(this, 1));
        // pickerLauncher is the same launcher object, so a result launched under either name goes
        // to ActivityResultHandler kind 1.
        this.pickerLauncher = this.activityResultLauncher;
        this.videoCaptureLauncher = registerForActivityResult(new StartActivityForResult(), new app.album.callbacks.ActivityResultHandler(this, 0));
        this.imageCaptureLauncher = registerForActivityResult(new StartActivityForResult(), new ImageCreatedResultListener(this));
        this.galleryLauncher = registerForActivityResult(new StartActivityForResult(), new AlbumDetailsResultHandler(this));
        this.docPickerLauncher = registerForActivityResult(new StartActivityForResult(), new AlbumDetailsResultListener(this));
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged; callers
        // write throw rethrow(...) so the compiler sees the branch end.
        throw (T) thrown;
    }

    /*
     * Members the album's callbacks reach under the names they were written with.
     */

    /** The tab the screen opens on, as app.events.ActivityResultHandler reads it. */
    public static final int init = initialTab;
    /** The media and document lists under the callbacks' names: the same lists as mediaItems and docItems. */
    public final ArrayList<MediaData> mediaList = mediaItems;
    /**
     * Instance initialisers run in text order, so mediaItems and docItems already hold their lists
     * when these fields copy the references; reassigning those fields later would leave these
     * aliases on the old lists.
     */
    public final ArrayList<MediaData> docList = docItems;
    /** Launches the document chooser; its result imports the documents (ActivityResultHandler kind 1). */
    public final ActivityResultLauncher<Intent> pickerLauncher;

    /** The document list's adapter, which the document import and the download updates refresh. */
    public final MediaListAdapter getMediaAdapter() {
        return getDocAdapter();
    }

    /** The media grid's adapter, as the media import and the move hand it the list again. */
    public final DraggableImageAdapter getMediaListAdapter() {
        return getImgAdapter();
    }

    /**
     * Same value, and the same exception before the first capture, as getCamHelper.
     */
    public final MediaWorker getCaptureHelper() {
        return getCamHelper();
    }

    public final BraveLorDatabase getMDb() {
        return getDatabase();
    }

    public final int getInitialTab() {
        return initialTab;
    }

    /** Deletes the confirmed items from the device, the server and the cloud. */
    public final void confirmSelection(ArrayList<MediaData> list) {
        deleteMediaRemote(list);
    }

    /** The plan-limit dialog's OK opens the subscription screen. */
    public static final void onLimitDialogOk(AlbumDetailsActivity activity) {
        openSubscription(activity);
    }

    /**
     * Shows a short Toast with the given context and text.
     */
    public final void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Sets up both lists' adapters before the items load; the load then only refreshes them. */
    public final void initiate() {
        setMediaAdapter();
        setDocAdapter();
    }

    /**
     * The media grid: a tap selects or opens the organise screen (ItemClickListener kind 0), a long
     * press drags an item, and a drop stores the new order (AlbumMoveListener).
     */
    public final void setMediaAdapter() {
        // A three-column grid; the adapter is built on mediaItems itself, which is why loads
        // change that list in place.
        imgAdapter = new DraggableImageAdapter(this, mediaItems);
        imgAdapter.selectionCallback = new ItemClickListener(this, 0);
        imgAdapter.moveObserver = new AlbumMoveListener(this);
        RecyclerView list = getBinding().rvMedia;
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(imgAdapter);
        // SwipeCallback drives the ItemTouchHelper gestures on the grid.
        swipeCallback = new SwipeCallback(imgAdapter);
        itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(list);
    }

    /** The document list: a tap selects or opens the file, a drag stores the new order (GalleryCallbacks). */
    public final void setDocAdapter() {
        // A single-column list on docItems; DragCallback and a second ItemTouchHelper handle its
        // gestures.
        docAdapter = new MediaListAdapter(docItems);
        docAdapter.selectionListener = new ActivityRefListener(this);
        docAdapter.itemMoveListener = new GalleryCallbacks(this);
        RecyclerView list = getBinding().rvDoc;
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(docAdapter);
        dragCallback = new DragCallback(docAdapter);
        docItemTouchHelper = new ItemTouchHelper(dragCallback);
        docItemTouchHelper.attachToRecyclerView(list);
    }

    /** Reloads the album's items after the organise screen moved, copied or deleted some of them. */
    public final void refreshMedia() {
        // The queries run on a plain background thread so the database is not touched on the UI
        // thread; only the list swap and the refresh run on the UI thread.
        new Thread(() -> {
            MediaDao mediaDao = getDatabase().mediaDao();
            String identifier = getAlbum().getIdentifier();
            ArrayList<MediaData> media = vaultItems(mediaDao.getByAlbumId(identifier));
            ArrayList<MediaData> docs = vaultItems(mediaDao.getSelectedByAlbumId(identifier));
            runOnUiThread(() -> {
                mediaItems.clear();
                mediaItems.addAll(media);
                docItems.clear();
                docItems.addAll(docs);
                // Unlike the first load, this refresh notifies both adapters and updates the
                // Select label itself.
                getImgAdapter().notifyDataSetChanged();
                getDocAdapter().notifyDataSetChanged();
                updateSelectionButton();
            });
        }).start();
    }

    /** The rows whose file is in the vault's folder, as the screen lists them. */
    private static ArrayList<MediaData> vaultItems(MediaData[] rows) {
        // Keeps, in query order, the rows whose offline path is non-null and contains "nkmedia".
        ArrayList<MediaData> items = new ArrayList<>();
        for (MediaData data : rows) {
            if (data.getOfflinePath() != null && StringUtils.contains(data.getOfflinePath(), "nkmedia")) {
                items.add(data);
            }
        }
        return items;
    }
}
