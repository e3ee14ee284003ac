// Stand-in for Google Mobile Ads' banner view (see MobileAds): an empty view in which no ad loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadAd(AdRequest request) {
        Log.i("Ads", "No ad loaded: ads cannot be reached here");
    }
}
