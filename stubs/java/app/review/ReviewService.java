// Stand-in for Play Core's client of the Play Store's in-app review service, under the app's name
// for it. The Play Store is not here, so it has no connection (connector is null), and a review
// request fails with PlayStoreMissingException: no store page is ever shown.
package app.review;

import android.content.Context;

import app.playcore.PlayLogger;
import app.playcore.ServiceConnector;

public final class ReviewService {
    public static final PlayLogger logger = new PlayLogger("ReviewService");
    public final String packageName;
    public final ServiceConnector connector = null;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
