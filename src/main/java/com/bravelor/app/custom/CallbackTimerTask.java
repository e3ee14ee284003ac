/*
 * TimerTask that runs a stored Kotlin no-argument callback on the Timer thread when the task
 * fires.
 */
package com.bravelor.app.custom;

import java.util.TimerTask;

import kotlin.Unit;

public final class CallbackTimerTask extends TimerTask {
    public final kotlin.jvm.functions.Function0<Unit> callback;

    public CallbackTimerTask(kotlin.jvm.functions.Function0<Unit> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }
}
