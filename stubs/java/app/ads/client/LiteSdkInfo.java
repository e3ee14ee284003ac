// Stand-in for Google Mobile Ads' internal ILiteSdkInfo: the adapter creator and the SDK version of the ads module.
package app.ads.client;

import app.media2.u00;

public interface LiteSdkInfo {
    u00 getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
