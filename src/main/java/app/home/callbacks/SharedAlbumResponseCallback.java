package app.home.callbacks;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.bravelor.app.R;
import com.bravelor.app.data.beans.AlbumData;
import com.bravelor.app.data.beans.MediaData;
import com.bravelor.app.data.beans.MediaResp;
import com.bravelor.app.data.beans.SharedDownloadBean;
import com.bravelor.app.home.DashboardActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.GlobalScope;

/**
 * Handles the media list of a shared album. It rewrites each item for the local album, builds one
 * download record per item, has SharedAlbumWorkEnqueuer store them, and adds the album to the
 * dashboard.
 */
public final class SharedAlbumResponseCallback implements retrofit2.Callback<MediaResp> {

    public final DashboardActivity activity;
    public final AlbumData album;
    public final String albumId;
    public final String coverName;
    public final String deviceToken;

    public SharedAlbumResponseCallback(String albumId, AlbumData album, String deviceToken, String coverName, DashboardActivity activity) {
        this.albumId = albumId;
        this.album = album;
        this.deviceToken = deviceToken;
        this.coverName = coverName;
        this.activity = activity;
    }

    @Override
    public final void onFailure(retrofit2.Call<MediaResp> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        t.printStackTrace();
        DashboardActivity.finishLoading(activity);
        String message = activity.getString(R.string.server_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.server_error)");
        activity.showMessageDialog("Error", message);
    }

    @Override
    public final void onResponse(retrofit2.Call<MediaResp> call, retrofit2.Response<MediaResp> response) {
        try {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");

            // A successful response with a null body changes nothing.
            if (response.isSuccessful()) {
                MediaResp result = (MediaResp) response.body();
                if (result != null) {
                    MediaResp resp = result;
                    ArrayList<MediaData> mediaList = resp.getData();
                    ArrayList<SharedDownloadBean> sharedDownloads = new ArrayList<>();

                    for (MediaData media : mediaList) {
                        // These are read before setNewIdAndNames. The bean therefore gets the
                        // identifier from before that call, and newIdentifier gets the one from
                        // after it.
                        String identifier = media.getIdentifier();
                        String thumbnail = media.getThumbnailName();
                        String itemName = media.getItemName();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("albumId", albumId);
                        jsonObject.put("mediaIdentifier", identifier);
                        // t4 holds a JSON object with the source albumId and this item's original
                        // identifier.
                        String t4Value = jsonObject.toString();
                        media.setT4(t4Value);
                        String albumIdentifier = album.getIdentifier();
                        Intrinsics.checkNotNull(albumIdentifier);
                        media.setNewIdAndNames(albumIdentifier);

                        String targetAlbumId = album.getIdentifier();
                        String extension = media.getItemExtension();
                        String newIdentifier = media.getIdentifier();
                        Intrinsics.checkNotNull(newIdentifier);
                        // Null fields become empty strings; itemName and deviceToken are passed as
                        // they are.
                        SharedDownloadBean sharedDownload = new SharedDownloadBean(
                                null,
                                targetAlbumId == null ? "" : targetAlbumId,
                                extension == null ? "" : extension,
                                thumbnail == null ? "" : thumbnail,
                                itemName,
                                newIdentifier,
                                identifier == null ? "" : identifier,
                                albumId == null ? "" : albumId,
                                deviceToken
                        );
                        sharedDownloads.add(sharedDownload);
                        Log.e("NEW DOWNLOAD BEAN CREATED", "::" + new com.google.gson.Gson().toJson(sharedDownload));
                    }

                    // t1 is the item count as text; for example, 3 items give "3".
                    album.setT1(String.valueOf(sharedDownloads.size()));
                    album.setCoverItemName(coverName);
                    // Database rows and the download work are left to SharedAlbumWorkEnqueuer. The
                    // album is added to albumList and the adapter refreshed right after this call.
                    p8.a_2.e(
                            GlobalScope.INSTANCE,
                            null,
                            new SharedAlbumWorkEnqueuer(activity, album, mediaList, sharedDownloads, coverName, null),
                            3
                    );
                    ArrayList<AlbumData> albumList = activity.albumList;
                    // Skipped when the activity has no list or adapter yet.
                    if (albumList != null) {
                        albumList.add(album);
                    }
                    RecyclerView.Adapter albumAdapter = activity.albumAdapter;
                    if (albumAdapter != null) {
                        albumAdapter.notifyDataSetChanged();
                    }

                    activity.dismissProgress();
                }
            } else {
                activity.dismissProgress();
                okhttp3.ResponseBody errorBody = response.errorBody();
                String errorText = "";
                if (errorBody != null) {
                    String body = errorBody.string();
                    if (body != null) {
                        errorText = body;
                    }
                }
                // An error body that is not a JSON object is treated as an empty object.
                JSONObject jsonObject1;
                try {
                    jsonObject1 = new JSONObject(errorText);
                } catch (org.json.JSONException e) {
                    jsonObject1 = new JSONObject();
                }
                // Shows the server's reason when the body has one, otherwise the generic server
                // error.
                if (jsonObject1.has("reason")) {
                    BaseActivity baseActivity = activity;
                    String reason = jsonObject1.getString("reason");
                    Intrinsics.checkNotNullExpressionValue(reason, "jsonObject.getString(\"reason\")");
                    baseActivity.showMessageDialog("Error", reason);
                } else {
                    String s = activity.getString(R.string.server_error);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.server_error)");
                    activity.showMessageDialog("Error", s);
                }

            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
