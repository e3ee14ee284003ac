/*
 * Turns lifecycle events into background and foreground callbacks after a short debounce. Each
 * event cancels the pending Timer and schedules a CallbackTimerTask, wrapping a
 * LifecycleStateDispatch, to run 10 ms later. The callbacks then run on that Timer's own thread.
 */
package com.bravelor.app.custom;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Timer;

import lifecyclecallbacks.DefaultBackgroundCallback;
import lifecyclecallbacks.DefaultForegroundCallback;

public final class AppLifecycleObserver implements LifecycleEventObserver {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onAppGoesToBackground;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onAppEntersForeground;
    public final TimerHolder timerHolder;

    public AppLifecycleObserver() {
        // Uses the DefaultBackgroundCallback and DefaultForegroundCallback instances.
        this(DefaultBackgroundCallback.INSTANCE, DefaultForegroundCallback.INSTANCE);
    }

    public AppLifecycleObserver(kotlin.jvm.functions.Function0<kotlin.Unit> onAppGoesToBackground, kotlin.jvm.functions.Function0<kotlin.Unit> onAppEntersForeground) {
        this.onAppGoesToBackground = onAppGoesToBackground;
        this.onAppEntersForeground = onAppEntersForeground;
        timerHolder = new TimerHolder();
    }

    // Debounces lifecycle events: only the last event within 10 ms is dispatched
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TimerHolder timerHolder = this.timerHolder;
        LifecycleStateDispatch dispatch = new LifecycleStateDispatch(event, this);
        // Cancelling also ends the old Timer's thread. A new Timer is made each time, because a
        // cancelled one cannot schedule again. For example, ON_PAUSE and ON_STOP 3 ms apart
        // dispatch only ON_STOP.
        Timer timer = timerHolder.timer;
        if (timer != null) {
            timer.cancel();
        }
        (timerHolder.timer = new Timer()).schedule(new CallbackTimerTask(dispatch), 10L);
    }

    public static final class TimerHolder {
        /**
         * Holds the most recent Timer so the next event can cancel it, and is null before the
         * first event.
         */
        public Timer timer;
    }
}
