/*
 * First tutorial screen: it reads a start point from the "data1" and "data2" extras, 300 each when
 * absent, schedules TutorialProgressRunnable 200 ms later, and hands the arrow to
 * TutorialLayoutListener once the view tree is laid out. A tap on the root goes to
 * TutorialClickHandler, and a timeout runnable runs on handler after 4 s unless it is removed
 * first; onDestroy removes it. goToNext opens AlbumTutorial2 with all of this screen's extras and
 * finishes this one.
 */
package com.bravelor.app.albumDetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.h_2;
import androidx.databinding.ViewDataBinding;

import com.bravelor.app.R;

import java.util.LinkedHashMap;

import app.album.callbacks.TutorialClickHandler;
import app.album.callbacks.TutorialLayoutListener;
import app.album.callbacks.TutorialProgressRunnable;

import app.base.BaseActivity;

import checks.Preconditions;

import app.databinding.NkShowBindingBase;

public final class AlbumTutorial1 extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public NkShowBindingBase binding;
    public Handler handler;
    public final h_2 timeoutRunnable = new h_2(this, 3);
    /**
     * Maps view ids to views already found; lookups that return null are not stored, so they are
     * retried on the next call.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    public final View getCachedView(int id) {
        LinkedHashMap<Integer, View> cache = this.viewCache;
        View view = cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NkShowBindingBase inflated = (NkShowBindingBase) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(),
                R.layout.activity_albumtutorial1, null, false, null);
        Preconditions.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.setContentView(this.getBinding().getRoot());
        int startX = this.getIntent().getIntExtra("data1", 300);
        int startY = this.getIntent().getIntExtra("data2", 300);
        Looper looper = Looper.myLooper();
        Preconditions.checkNotNull(looper);
        (new Handler(looper)).postDelayed((new TutorialProgressRunnable(this, startX, startY)), 200L);
        this.getBinding().getRoot().setOnClickListener(new TutorialClickHandler(this, 0));
        Looper timeoutLooper = Looper.myLooper();
        Preconditions.checkNotNull(timeoutLooper);
        this.handler = new Handler(timeoutLooper);
        // Aliased so tap listeners can cancel the same timeout that onDestroy removes.
        this.nextHandler = this.handler;
        Handler timeoutHandler = this.handler;
        timeoutHandler.postDelayed(this.timeoutRunnable, 4000L);
        ((ImageView)this.getCachedView(R.id.ivArrow)).getViewTreeObserver().addOnGlobalLayoutListener(new TutorialLayoutListener(this, startY));
    }

    @Override
    public final void onDestroy() {
        if (this.handler != null) {
            // Removing the pending timeout keeps it from running after the screen is gone.
            this.handler.removeCallbacks(this.timeoutRunnable);
        }
        super.onDestroy();
    }

    public final void goToNext() {
        Intent intent = new Intent(this, AlbumTutorial2.class);
        Bundle extras = this.getIntent().getExtras();
        Preconditions.checkNotNull(extras);
        // Copies all extras from this screen's start intent into the next one; a start intent
        // without extras fails the check above.
        intent.putExtras(extras);
        this.startActivity(intent);
        // Finishing takes this screen off the back stack, so pressing back from the next screen
        // does not return here.
        this.finish();
    }

    public final NkShowBindingBase getBinding() {
        NkShowBindingBase binding = this.binding;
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
     * Initialized after timeoutRunnable, which precedes it in declaration order, so it refers to
     * the same non-null object.
     */
    public final Runnable nextRunnable = timeoutRunnable;

    public final void openNext() {
        goToNext();
    }

    /**
     * Same lookup as getCachedView under a second name.
     */
    public final View _$_findCachedViewById(int id) {
        return getCachedView(id);
    }
}
