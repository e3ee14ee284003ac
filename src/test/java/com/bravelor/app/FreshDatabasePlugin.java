package com.bravelor.app;

import java.lang.reflect.Field;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test gets a new data folder, but the app keeps its one database open in a static field: before each test
 * starts the app, that database is closed and forgotten, so no test sees another's rows.
 */
public final class FreshDatabasePlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            Class<?> database = Class.forName("com.bravelor.app.data.BraveLorDatabase", true,
                    Thread.currentThread().getContextClassLoader());
            Field instance = database.getDeclaredField("instance");
            instance.setAccessible(true);
            Object open = instance.get(null);
            if (open != null) {
                database.getMethod("close").invoke(open);
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
