/*
 * Second tutorial screen, built like the first: a start point from "data3" and "data4", 300 each
 * when absent, TutorialAnimateRunnable posted after 100 ms, TutorialLayoutListener2 on the arrow
 * icon and TutorialNextClickListener on the root. A DialogRunnable2 timeout fires after 4 s on
 * handler unless it is removed, and onDestroy removes it. goToNext, openNext and advanceTutorial
 * all open AlbumTutorial3 with this screen's extras and finish this one.
 */
package com.bravelor.app.albumDetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.ViewDataBinding;

import com.bravelor.app.R;

import app.album.callbacks.DialogRunnable2;
import app.album.callbacks.TutorialAnimateRunnable;
import app.album.callbacks.TutorialLayoutListener2;
import app.album.callbacks.TutorialNextClickListener;

import app.base.BaseActivity;

import checks.Preconditions;

import app.databinding.NkShowRowBindingBase;

public final class AlbumTutorial2 extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public NkShowRowBindingBase binding;
    public Handler handler;
    /**
     * Built with this activity and 1, and posted on handler in onCreate.
     */
    public final DialogRunnable2 timeoutRunnable = new DialogRunnable2(this, 1);

    public final void goToNext() {
        Intent intent = new Intent(this, AlbumTutorial3.class);
        Bundle extras = this.getIntent().getExtras();
        Preconditions.checkNotNull(extras);
        // The next screen gets all of this one's extras; the check above requires that some exist.
        intent.putExtras(extras);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NkShowRowBindingBase inflated = (NkShowRowBindingBase) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(),
                R.layout.activity_albumtutorial2, null, false, null);
        Preconditions.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.setContentView(this.getBinding().getRoot());
        int startX = this.getIntent().getIntExtra("data3", 300);
        int startY = this.getIntent().getIntExtra("data4", 300);
        // Logs the received start point, for example "300::300" when neither extra is present.
        Log.e("received", startX + "::" + startY);
        Looper looper = Looper.myLooper();
        Preconditions.checkNotNull(looper);
        (new Handler(looper)).postDelayed((new TutorialAnimateRunnable(this, startX, startY)), 100L);
        this.getBinding().getRoot().setOnClickListener(new TutorialNextClickListener(this));
        Looper timeoutLooper = Looper.myLooper();
        Preconditions.checkNotNull(timeoutLooper);
        this.handler = new Handler(timeoutLooper);
        // Shared with the tap listener so it can remove the timeout before it fires.
        this.nextHandler = this.handler;
        Handler timeoutHandler = this.handler;
        timeoutHandler.postDelayed(this.timeoutRunnable, 4000L);
        this.getBinding().arrowIcon.getViewTreeObserver().addOnGlobalLayoutListener(new TutorialLayoutListener2(this, startY));
    }

    @Override
    public final void onDestroy() {
        if (this.handler != null) {
            // Cancels the timeout so it cannot run against a destroyed screen.
            this.handler.removeCallbacks(this.timeoutRunnable);
        }
        super.onDestroy();
    }

    public final NkShowRowBindingBase getBinding() {
        NkShowRowBindingBase binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Preconditions.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** The timeout's handler and runnable as the tap listeners name them: a tap cancels the timeout. */
    public Handler nextHandler;
    /**
     * Declared after timeoutRunnable, so Java's in-order field initialization gives it that same
     * object rather than null.
     */
    public final Runnable nextRunnable = timeoutRunnable;
    public static final int defaultPosition = DEFAULT_VALUE;

    /**
     * One of two extra entry points to goToNext, each of which finishes this screen.
     */
    public final void openNext() {
        goToNext();
    }

    public final void advanceTutorial() {
        goToNext();
    }
}
