// Stand-in for Google Mobile Ads' AdRequest (see MobileAds): a request for an ad, which carries no
// targeting here.
package com.google.android.gms.ads;

public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}
