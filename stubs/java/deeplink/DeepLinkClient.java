// Stand-in for Branch's link service (io.branch.referral.Branch), under the app's name for it; the
// service's servers cannot be reached here. A link it makes carries its data in its query, so a
// session opened with that link hands the same data back, on any device, with no server.
package deeplink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.bravelor.app.linking.CreateUrlRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class DeepLinkClient {
    /** The host of every link the service makes. */
    public static final String LINK_HOST = "bravelor.app.link";

    private static DeepLinkClient instance;

    private DeepLinkClient() {
    }

    public static synchronized DeepLinkClient getAutoInstance(Context context) {
        if (instance == null) {
            instance = new DeepLinkClient();
        }
        return instance;
    }

    /** The client, or null before getAutoInstance has made it. */
    public static synchronized DeepLinkClient getInstance() {
        return instance;
    }

    /**
     * Reads the data of the link that opened the app (null or another link: none) and hands it to
     * the listener on the main thread.
     */
    public final void initSession(InitListener listener, Uri link) {
        JSONObject data = new JSONObject();
        try {
            boolean clicked = link != null && LINK_HOST.equals(link.getHost());
            data.put("+clicked_branch_link", clicked);
            if (clicked) {
                for (String key : link.getQueryParameterNames()) {
                    data.put(key, link.getQueryParameter(key));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitFinished(data, null));
    }

    /**
     * Builds the link: its channel, feature and stage, and each of its parameters. An async
     * request gets it through its callback on the main thread and returns null.
     */
    public final String generateShortUrl(CreateUrlRequest request) {
        Uri.Builder link = new Uri.Builder().scheme("https").authority(LINK_HOST).path("/a");
        if (request.channel != null) {
            link.appendQueryParameter("~channel", request.channel);
        }
        if (request.feature != null) {
            link.appendQueryParameter("~feature", request.feature);
        }
        if (request.stage != null) {
            link.appendQueryParameter("~stage", request.stage);
        }
        Iterator<String> keys = request.params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            link.appendQueryParameter(key, String.valueOf(request.params.opt(key)));
        }
        String url = link.build().toString();
        if (!request.async) {
            return url;
        }
        if (request.callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> request.callback.onLinkCreated(url, null));
        }
        return null;
    }

    public interface InitListener {

        void onInitFinished(JSONObject referringParams, DeepLinkError error);
    }

    public interface LinkCreateListener {

        void onLinkCreated(String url, DeepLinkError error);
    }
}
