package app.scope;

import kotlinx.coroutines.GlobalScope;

/**
 * kotlinx.coroutines' GlobalScope under the name the app launches its background work in.
 */
public class AppScope {
    public static final GlobalScope INSTANCE = GlobalScope.INSTANCE;

    protected AppScope() {
    }
}
