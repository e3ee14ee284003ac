// Stand-in for Google Mobile Ads' internal holder of the initialization listener (v).
package app.ads.client;

import app.media2.ly;

public final class AdCallbackHolder {
    public ly v;
}
