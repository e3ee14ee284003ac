/*
 * Runs the matching app callback for one lifecycle event, chosen by the ordinal of the event's
 * target state, and is invoked from the Timer thread through CallbackTimerTask.
 */
package com.bravelor.app.custom;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class LifecycleStateDispatch extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Lifecycle.Event event;
    public final AppLifecycleObserver observer;

    @Override
    public final Object invoke() {
        // In Lifecycle.State order, 2 is CREATED, reached by ON_STOP among others, and 4 is
        // RESUMED, reached by ON_RESUME. Any other target state runs nothing.
        int ordinal = event.getTargetState().ordinal();
        kotlin.jvm.functions.Function0<Unit> callback;
        // ordinal 2 means the app went to background, ordinal 4 that it came to foreground
        if (ordinal != 2) {
            if (ordinal == 4) {
                callback = observer.onAppEntersForeground;
                callback.invoke();
            }
        } else {
            callback = observer.onAppGoesToBackground;
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    public LifecycleStateDispatch(Lifecycle.Event event, AppLifecycleObserver observer) {
        super(0);
        this.event = event;
        this.observer = observer;
    }
}
