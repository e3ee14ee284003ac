// Stand-in for Google Mobile Ads' loader-components factory: a = the components for an ad format and request.
package app.media2;

import android.content.Context;

public interface ap1 {
    zo1 a(ro1 format, Context context, lo1 request, zs0 listener);
}
