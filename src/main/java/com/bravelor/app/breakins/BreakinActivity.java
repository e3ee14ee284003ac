/*
 * Shows the break-in screen. onCreate inflates the activity_breakins binding, sets up the back and
 * title clicks, and passes GlobalScope with a BreakinLoadLambda for this activity to p8.a_2.e. It
 * then wires the two text views and hides textFirst when hasLocationPermissions reports the
 * location permissions as held.
 */
package com.bravelor.app.breakins;

import app.list.BreakInAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;

import app.databinding.BreakInsScreenBindingBase;

import breakinhandlers.ActivityClickListener;
import breakinhandlers.BreakinLoadLambda;
import breakinhandlers.DeleteAlbumClickListener;

import com.bravelor.app.data.beans.BreakInData;

import app.gallery.PathUtils;


import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.coroutines.GlobalScope;

public final class BreakinActivity extends BaseActivity {
    public static final int DEFAULT_POSITION;
    /**
     * Set in onCreate, so it is null before that.
     */
    public BreakInsScreenBindingBase binding;
    public BreakInAdapter breakInAdapter;
    /**
     * Maps view ids to views found by findCachedView, and is created in the constructor.
     */
    public LinkedHashMap viewCache;
    public ArrayList<BreakInData> breakInList = new ArrayList<>();

    static {
        DEFAULT_POSITION = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent, then made the content view, so getBinding returns it for the
        // rest of onCreate.
        BreakInsScreenBindingBase inflated = (BreakInsScreenBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                com.bravelor.app.R.layout.activity_breakins, null, false, null);
        binding = inflated;
        setContentView(getBinding().getRoot());
        setupBackAndTitleClicks();
        // GlobalScope is not tied to this activity's lifecycle.
        p8.a_2.e(GlobalScope.INSTANCE, null, new BreakinLoadLambda(this, null), 3);
        View view = getBinding().textFirst;
        int visibility = 0;
        // textFirst gets an ActivityClickListener and textThird a DeleteAlbumClickListener, each
        // built with this activity and 0.
        view.setOnClickListener(new ActivityClickListener(this, 0));
        getBinding().textThird.setOnClickListener(new DeleteAlbumClickListener(this, 0));
        // The location prompt is hidden once location permissions are granted
        View targetView;
        if (PathUtils.INSTANCE.hasLocationPermissions(this,
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
            targetView = getBinding().textFirst;
            // 8 is View.GONE, so the view also gives up its layout space; otherwise it stays at 0,
            // which is View.VISIBLE.
            visibility = 8;
        } else {
            targetView = getBinding().textFirst;
        }
        targetView.setVisibility(visibility);
    }

    public BreakinActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    // Cached lookup of the attempt count view
    public final View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache;
        Integer key = com.bravelor.app.R.id.tvAttemptCount;
        View view = (View) viewCache.get(key);
        // Only found views are cached, so a missing view is looked up again on each call and null
        // is returned.
        if (view == null) {
            view = findViewById(com.bravelor.app.R.id.tvAttemptCount);
            if (view != null) {
                viewCache.put(key, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final BreakInsScreenBindingBase getBinding() {
        return binding;
    }

    public final BreakInAdapter getBreakInAdapter() {
        return breakInAdapter;
    }
}
