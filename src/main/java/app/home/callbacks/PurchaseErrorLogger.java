/*
 * Logs a RevenueCat PurchasesError as Gson JSON under an error tag and returns Unit; it holds no
 * state, so one shared object is exposed as both INSTANCE and instance.
 */
package app.home.callbacks;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final PurchaseErrorLogger INSTANCE = new PurchaseErrorLogger();

    public PurchaseErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        PurchasesError error = (PurchasesError) o;
        Intrinsics.checkNotNullParameter(error, "error");
        Log.e("OBJS_OerrorFFERings", "" + new com.google.gson.Gson().toJson(error));
        return kotlin.Unit.INSTANCE;
    }

    public static final PurchaseErrorLogger instance = INSTANCE;
}
