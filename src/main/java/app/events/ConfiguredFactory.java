/*
 * Builds a new DatabaseHelper on each get call from a context supplied by the injected provider
 * and a database name and schema version taken from fixed singleton providers.
 */
package app.events;

import android.content.Context;

import app.di.Provider;

public final class ConfiguredFactory implements Provider {

    public final Provider<Context> contextProvider;
    public final Provider<String> stringProvider;
    public final Provider<Integer> intProvider;

    @Override
    public final Object get(){
        // All three values are fetched on every call, so each call returns a fresh helper rather
        // than a shared one.
        Context context = this.contextProvider.get();
        String dbName = this.stringProvider.get();
        int schemaVersion = this.intProvider.get();
        return new DatabaseHelper(context, dbName, schemaVersion);
    }

    public ConfiguredFactory(Provider contextProvider) {
        DbNameProvider fn = DbNameProvider.Holder.INSTANCE;
        SchemaVersionProvider fn2 = SchemaVersionProvider.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.stringProvider = fn;
        this.intProvider = fn2;
    }
}
