package com.bravelor.app.custom;

import java.util.TimerTask;

import app.showcase.errors.l_2;

/**
 * The callback runs on the owning Timer's background thread.
 */
public final class CallbackTimerTask extends TimerTask {
    public final yb.a_2<l_2> callback;

    public CallbackTimerTask(yb.a_2<l_2> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }
}
