/*
 * Third tutorial screen: it reads a Rect from the "data5" extra and passes it both to a runnable
 * posted after 100 ms and to TutorialLayoutListener3 on the arrow icon. Taps go to
 * TutorialClickListener, and a TutorialFinishRunnable timeout runs on handler after 4 s unless it
 * is removed; onDestroy removes it. Unlike the first two screens, it starts no further activity
 * itself.
 */
package com.bravelor.app.albumDetail;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import com.bravelor.app.R;

import app.album.callbacks.TutorialClickListener;
import app.album.callbacks.TutorialFinishRunnable;
import app.album.callbacks.TutorialLayoutListener3;

import app.base.BaseActivity;

import checks.Preconditions;

import app.databinding.ArrowRowBindingBase;

public final class AlbumTutorial3 extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ArrowRowBindingBase binding;
    public Handler handler;
    public final TutorialFinishRunnable timeoutRunnable = new TutorialFinishRunnable(this, DEFAULT_VALUE);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrowRowBindingBase inflated = (ArrowRowBindingBase) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(),
                R.layout.activity_albumtutorial3, null, false, null);
        Preconditions.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.setContentView(this.getBinding().getRoot());
        // getParcelableExtra returns null when "data5" is absent, so both consumers below then
        // receive null.
        final Rect CenterXY = this.getIntent().getParcelableExtra("data5");
        Looper looper = Looper.myLooper();
        Preconditions.checkNotNull(looper);
        (new Handler(looper)).postDelayed(new com.revenuecat.purchases.google.c_2(this, CenterXY, 1), 100L);

        this.getBinding().getRoot().setOnClickListener(new TutorialClickListener(this, DEFAULT_VALUE));
        Looper timeoutLooper = Looper.myLooper();
        Preconditions.checkNotNull(timeoutLooper);
        this.handler = new Handler(timeoutLooper);
        // Same handler that runs the timeout, exposed so tap listeners can remove it.
        this.nextHandler = this.handler;
        Handler timeoutHandler = this.handler;
        timeoutHandler.postDelayed(this.timeoutRunnable, 4000L);

        this.getBinding().arrowIcon.getViewTreeObserver().addOnGlobalLayoutListener(new TutorialLayoutListener3(this, CenterXY));
    }

    @Override
    public final void onDestroy() {
        // handler is null only if onCreate did not reach the line that creates it.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.timeoutRunnable);
        }
        super.onDestroy();
    }

    public final ArrowRowBindingBase getBinding() {
        ArrowRowBindingBase binding = this.binding;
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
     * Initialized in declaration order after timeoutRunnable, so it holds that same object.
     */
    public final Runnable nextRunnable = timeoutRunnable;
}
