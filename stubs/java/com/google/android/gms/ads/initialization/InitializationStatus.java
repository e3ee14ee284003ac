// Stand-in for Google Mobile Ads' InitializationStatus (see com.google.android.gms.ads.MobileAds):
// the outcome of initialising, in which no ad network is ready.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
