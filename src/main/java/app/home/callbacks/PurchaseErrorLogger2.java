/*
 * Single shared Function1 that logs a PurchasesError as Gson JSON at error level and returns Unit.
 * The error is neither rethrown nor shown. An argument that is not a PurchasesError fails the
 * cast.
 */
package app.home.callbacks;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;

public final class PurchaseErrorLogger2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PurchaseErrorLogger2 INSTANCE = new PurchaseErrorLogger2();

    @Override
    public final Object invoke(Object error) {
        PurchasesError purchasesError = (PurchasesError) error;
        Log.e("OBJS_OerrorFFERings", "" + new com.google.gson.Gson().toJson(purchasesError));
        return kotlin.Unit.INSTANCE;
    }

    public PurchaseErrorLogger2() {
        super(1);
    }
}
