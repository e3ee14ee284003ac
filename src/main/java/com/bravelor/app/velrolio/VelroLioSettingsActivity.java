/*
 * Keeps the switch and the two dependent views in step with the saved preference. onCreate and
 * onResume both read the preference into the two flags and apply it to the views, and setFakeMode
 * writes the preference first and then applies the same updates. A switch click goes to
 * TutorialClickHandler, the change-PIN action opens VerifyPasscodeActivity, and openVelroLio opens
 * FakeDashboardActivity.
 */
package com.bravelor.app.velrolio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;
import app.album.callbacks.TutorialClickHandler;
import app.databinding.SwitchLayoutBinding;
import app.gallery.PrefsHelper;

import com.bravelor.app.R;
import com.bravelor.app.splashnSecurity.VerifyPasscodeActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings for the fake account. The on/off state is stored under the "velroLioEnabled" preference
 * and drives the switch and two dependent views.
 */
public final class VelroLioSettingsActivity extends BaseActivity {
    public static final int defaultRequestCode = 0;
    /**
     * Registered during construction, as registerForActivityResult requires. Results of
     * VerifyPasscodeActivity go to the callback passed beside it.
     */
    public final ActivityResultLauncher verifyPasscodeLauncher = (ActivityResultLauncher) registerForActivityResult(
            new c.c_2(), new x8.c_2(this));
    /**
     * Another name for verifyPasscodeLauncher, not a second registration.
     */
    public final ActivityResultLauncher verifyLauncher = verifyPasscodeLauncher;
    public final ActivityResultLauncher resultLauncher = (ActivityResultLauncher) registerForActivityResult(
            new c.c_2(), new h1.x_2(this));
    public SwitchLayoutBinding binding;
    /**
     * Every assignment in this class sets both flags together, so here they always hold the same
     * value.
     */
    public boolean velroLioEnabled;
    public boolean fakeModeEnabled;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        int layoutId = R.layout.activity_fakesettings;
        int i = SwitchLayoutBinding.sLayoutIndex;
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.c_2.a;
        SwitchLayoutBinding binding = (SwitchLayoutBinding) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(getBinding().getRoot());
        setupBackAndTitleClicks();
        // Read from preferences rather than from saved state, so the screen shows the stored value
        // after recreation as well.
        boolean isVelroLioEnabled = PrefsHelper.getBoolean(this, "velroLioEnabled");
        this.velroLioEnabled = isVelroLioEnabled;
        this.fakeModeEnabled = isVelroLioEnabled;
        getBinding().styleSwitch.setChecked(isVelroLioEnabled);
        getBinding().changePinText.setEnabled(velroLioEnabled);
        getBinding().titleView.setEnabled(velroLioEnabled);
        getBinding().styleSwitch.setOnClickListener(
                new TutorialClickHandler(this, 1)
        );
    }

    public final SwitchLayoutBinding getBinding() {
        var binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setFakeMode(boolean enabled) {
        // The preference is written before the views change, so any later read, such as in
        // onResume, sees the new value.
        PrefsHelper.putBoolean(this, "velroLioEnabled", enabled);
        this.velroLioEnabled = enabled;
        this.fakeModeEnabled = enabled;
        getBinding().styleSwitch.setChecked(enabled);
        getBinding().changePinText.setEnabled(enabled);
        getBinding().titleView.setEnabled(enabled);
    }

    public final void openChangeSetFakeAccountPin(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        verifyPasscodeLauncher.launch(new Intent(this, VerifyPasscodeActivity.class));
    }

    @Override
    public final void onResume() {
        // Repeats the onCreate refresh, so a value written while another screen was on top appears
        // when this screen returns.
        super.onResume();
        boolean isVelroLioEnabled = PrefsHelper.getBoolean(this, "velroLioEnabled");
        this.velroLioEnabled = isVelroLioEnabled;
        this.fakeModeEnabled = isVelroLioEnabled;
        getBinding().styleSwitch.setChecked(isVelroLioEnabled);
        getBinding().changePinText.setEnabled(velroLioEnabled);
        getBinding().titleView.setEnabled(velroLioEnabled);
    }

    public final void openVelroLio(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        startActivity(new Intent(this, FakeDashboardActivity.class));
    }
}
