// Stand-in for Firebase transport-runtime's database-name factory (Holder.INSTANCE): the event store's file name.
package app.events;

import app.di.Provider;

public final class DbNameProvider implements Provider<String> {
    @Override
    public String get() {
        return "com.google.android.datatransport.events";
    }

    public static final class Holder {
        public static final DbNameProvider INSTANCE = new DbNameProvider();
    }
}
