package com.bravelor.app.scope;

import app.scope.AppScope;

/**
 * Another name for AppScope (kotlinx.coroutines' GlobalScope).
 */
public final class BackgroundScope extends AppScope {
    private BackgroundScope() {
    }
}
