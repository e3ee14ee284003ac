package app.home.callbacks;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;

public final class PurchaseErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final PurchaseErrorLogger INSTANCE = new PurchaseErrorLogger();

    public PurchaseErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        PurchasesError error = (PurchasesError) o;
        v9.a_2.h(error, "error");
        Log.e("OBJS_OerrorFFERings", "" + new com.google.gson.Gson().toJson(error));
        return kotlin.Unit.INSTANCE;
    }

    public static final PurchaseErrorLogger instance = INSTANCE;
}
