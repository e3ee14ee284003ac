// Stand-in for ExoPlayer's ExtractorsFactory as Google Mobile Ads bundles it: b = the extractors for a stream.
package app.media2;

import android.net.Uri;

import java.util.Map;

public interface lw2 {
    hw2[] b(Uri uri, Map responseHeaders);
}
