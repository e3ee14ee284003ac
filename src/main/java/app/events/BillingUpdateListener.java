/*
 * Serves two unrelated callbacks through four untyped fields whose meaning depends on which method
 * is called. As a store function, apply runs the SQL held in query on the given database and maps
 * the cursor through MetricsMapper into ClientMetrics. As a billing response listener, onResponse
 * forwards the billing result and purchase list, together with the three stored objects and the
 * product type, to a static helper of BillingWrapper.
 */
package app.events;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.billing.ResponseListener;
import app.functions.Callback;
import app.metrics.ClientMetrics;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.d_2;
import com.revenuecat.purchases.google.BillingWrapper;

import java.util.List;
import java.util.Map;

public final class BillingUpdateListener implements EventStore.Function, ResponseListener {

    @Override
    public final Object apply(Object o){
        // In this role handler holds the event store, wrapper a map of event counts and client a
        // metrics builder.
        EventStore store= (EventStore) handler;

        String sql= query ;
        Map eventCounts= (Map) wrapper;
        ClientMetrics.Builder onEventCountMapper= (ClientMetrics.Builder) client ;

        SQLiteDatabase db= (SQLiteDatabase) o;

        // The query takes no bind arguments, so any values must already be in the SQL text.
        Cursor cursor= db.rawQuery(sql, new String[0]);
        // withCursor passes the cursor to MetricsMapper and returns that mapper's result, cast
        // here to ClientMetrics.
        return (ClientMetrics)(EventStore.withCursor(cursor, new MetricsMapper(store, eventCounts, onEventCountMapper)));
    }

    @Override
    public final void onResponse(d_2 br, List l) {
        // In this role the same fields hold the callback, the billing wrapper and a block, and
        // query holds the product type.
        Callback callbacks = (Callback)this.handler;
        BillingWrapper self = (BillingWrapper)this.wrapper;
        a_2 block = (a_2)this.client ;

        String productType = this.query;
        d_2 billingResult = br;
        List purchases = l;
        BillingWrapper.a(callbacks, self, block, productType, billingResult, purchases);
    }

    public final Object handler;
    public final Object wrapper;
    public final Object client;
    public final String query;

    public BillingUpdateListener(Callback handler,
                                 BillingWrapper wrapper,
                                 a_2 client,
                                 String query) {
        this.handler= handler;
        this.wrapper= wrapper;
        this.client= client;
        this.query= query;
    }
}
