package app.home.callbacks;

import android.util.Log;

import com.revenuecat.purchases.PurchasesError;

public final class PurchaseErrorLogger extends zb.j_2 implements yb.l_2 {

    public static final PurchaseErrorLogger INSTANCE = new PurchaseErrorLogger();

    public PurchaseErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        PurchasesError error = (PurchasesError) o;
        v9.a_2.h(error, "error");
        Log.e("OBJS_OerrorFFERings", "" + new com.google.gson.Gson().toJson(error));
        return pb.l_2.a;
    }
}
