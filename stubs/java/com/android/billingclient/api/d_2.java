// Stand-in for Play Billing's BillingResult: a = the response code (0 = OK).
package com.android.billingclient.api;

public final class d_2 {
    public final int a;

    public d_2(int a) {
        this.a = a;
    }
}
