/*
 * Fourth tutorial screen: it reads no start point, sends taps on the root to
 * TutorialNavClickListener and runs a DialogRunnable timeout on handler after 4 s. The arrow image
 * is made visible and moves down and back forever with a linear TranslateAnimation.
 */
package com.bravelor.app.albumDetail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bravelor.app.R;

import app.album.callbacks.DialogRunnable;
import app.album.callbacks.TutorialNavClickListener;

import app.base.BaseActivity;

import checks.Preconditions;

import app.databinding.SettingsRowArrowBindingBase;
import android.view.View;

public final class AlbumTutorial4 extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public SettingsRowArrowBindingBase binding;
    public Handler handler;
    /**
     * Built with this activity and 0, and posted on handler in onCreate, which nextHandler exposes
     * so a tap can remove it.
     */
    public final DialogRunnable timeoutRunnable = new DialogRunnable(this, DEFAULT_VALUE);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsRowArrowBindingBase inflated = (SettingsRowArrowBindingBase) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(),
                R.layout.activity_albumtutorial4, null, false, null);
        Preconditions.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        this.setContentView(this.getBinding().getRoot());
        this.getBinding().getRoot().setOnClickListener(new TutorialNavClickListener(this, DEFAULT_VALUE));
        Looper looper = Looper.myLooper();
        Preconditions.checkNotNull(looper);
        this.handler = new Handler(looper);
        this.nextHandler = this.handler;
        Handler timeoutHandler = this.handler;
        // The int delay widens to a long; the runnable runs 4000 ms after this call unless it is
        // removed.
        timeoutHandler.postDelayed(this.timeoutRunnable, 4000);

        ImageView arrowImage = this.getBinding().arrowImage;
        // When the binding has no arrow view, the screen is shown without the animation.
        if (arrowImage != null) {
            // Drops any earlier animation so only the one built below runs.
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.VISIBLE);

            // Create a moving animation (vertical movement)
            Animation anim = new TranslateAnimation(
                    Animation.ABSOLUTE, 0f,  // fromXDelta
                    Animation.ABSOLUTE, 0f,  // toXDelta
                    Animation.RELATIVE_TO_PARENT, 0.0f,  // fromYDelta (0% of parent height)
                    Animation.RELATIVE_TO_PARENT, 0.1f); // toYDelta (10% of parent height)

            // For example, with a parent 1000 px tall the arrow travels 100 px down in 1 s, then
            // back up in 1 s, giving a 2 s cycle.
            anim.setDuration(1000);  // 1 second duration
            anim.setRepeatCount(Animation.INFINITE);  // Repeat forever
            anim.setRepeatMode(Animation.REVERSE);    // Reverse the motion
            anim.setInterpolator(new LinearInterpolator());  // Smooth motion

            // setAnimation attaches the animation to the view, and start() begins it from the
            // current time.
            arrowImage.setAnimation(anim);
            anim.start();

        }
    }

    public final SettingsRowArrowBindingBase getBinding() {
        SettingsRowArrowBindingBase binding = this.binding;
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
     * Same object as timeoutRunnable, which is set before it in declaration order.
     */
    public final Runnable nextRunnable = timeoutRunnable;
}
