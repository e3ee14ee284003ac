package scope;

import app.scope.AppScope;

/**
 * Another name for AppScope (kotlinx.coroutines' GlobalScope).
 */
public final class GlobalTaskScope extends AppScope {
    private GlobalTaskScope() {
    }
}
