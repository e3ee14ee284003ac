// Stand-in for RevenueCat's PurchasesConfiguration (see Purchases): the stand-in needs no API key
// or settings, so a configuration holds nothing.
package com.revenuecat.purchases;

import android.content.Context;

public final class PurchasesConfiguration {

    PurchasesConfiguration() {
    }

    public static final class Builder {

        public Builder(Context context, String apiKey) {
        }

        public final PurchasesConfiguration build() {
            return new PurchasesConfiguration();
        }
    }
}
