// Stand-in for Firebase transport-runtime's schema-version factory (Holder.INSTANCE): the version of the schema
// DatabaseHelper creates.
package app.events;

import app.di.Provider;

public final class SchemaVersionProvider implements Provider<Integer> {
    @Override
    public Integer get() {
        return 1;
    }

    public static final class Holder {
        public static final SchemaVersionProvider INSTANCE = new SchemaVersionProvider();
    }
}
