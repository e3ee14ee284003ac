// Stand-in for AppsFlyer's AppsFlyerRequestListener (see com.appsflyer.AppsFlyerLib): told whether
// an event was taken.
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {

    void onSuccess();

    void onError(int errorCode, String errorDescription);
}
