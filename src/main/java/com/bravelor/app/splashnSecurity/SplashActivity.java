package com.bravelor.app.splashnSecurity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.databinding.DataBindingUtil;

import app.analytics2.AnalyticsConnectorCallback;
import app.base.BaseActivity;
import app.databinding.ButtonBaseBinding;
import app.dialogs.DisguiseDialog;
import app.events.SplashResultHandler;
import app.gallery.PrefsHelper;
import app.home.callbacks.UiUpdateRunnable;
import app.purchase.PurchaseManager;
import app.register.BranchInitCallback;
import app.register.SplashCallback;

import com.bravelor.app.R;
import com.bravelor.app.onboarding.OnboardingActivity;

import deeplink.DeepLinkClient;

/**
 * The launcher. After the logo it opens the screen for where the user stands: onboarding on the
 * first run (its start button), registration without an account, passcode setup for an account
 * without one, and otherwise the lock. With the disguise on, a fake crash dialog comes first.
 */
public final class SplashActivity extends BaseActivity {
    public static final int defaultValue = 0;
    public static final int defaultRequestCode = 0;
    public static final int companionMarker = 0;

    /** How long the logo shows before the next screen. */
    public static final long SPLASH_DELAY = 1500L;

    public ButtonBaseBinding binding;

    /** The lock; SplashResultHandler opens what lies behind it. */
    public final ActivityResultLauncher<Intent> verifyLauncher =
            registerForActivityResult(new StartActivityForResult(), new SplashResultHandler(this, 0));

    /** Passcode setup for an account that has none; AnalyticsConnectorCallback opens the dashboard. */
    public final ActivityResultLauncher<Intent> passcodeLauncher =
            registerForActivityResult(new StartActivityForResult(), new AnalyticsConnectorCallback(this, 0));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.button.setOnClickListener(view -> {
            startActivity(new Intent(this, OnboardingActivity.class));
            finish();
        });
        logAppsFlyerEvent(2);
        // The store's answer sets premium at each launch; it comes before the next screen opens.
        PurchaseManager.factory.getInstance(this).fetchCustomerInfo(this);
        if (PrefsHelper.getBoolean(this, "disguiseEnabled")) {
            String appName = getString(R.string.app_name);
            new DisguiseDialog(this, appName, "Unfortunately, " + appName + " has stopped.", new SplashCallback(this)).show();
        } else {
            openNextScreen(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        DeepLinkClient.getInstance().initSession(new BranchInitCallback(this), getIntent().getData());
    }

    /** Opens the next screen, after the logo's time when delayed. */
    public final void openNextScreen(boolean delayed) {
        Handler handler = new Handler(Looper.getMainLooper());
        long delay = delayed ? SPLASH_DELAY : 0L;
        if (!PrefsHelper.getBoolean(this, "IS_ONBOARDING_DONE")) {
            logAppsFlyerEvent(4);
            handler.postDelayed(new UiUpdateRunnable(this, 1), delay);
            return;
        }
        handler.postDelayed(() -> {
            if (isFinishing()) {
                return;
            }
            if (PrefsHelper.getString(this, "id").isEmpty()) {
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
            } else if (!PrefsHelper.getBoolean(this, "set_passcode")) {
                passcodeLauncher.launch(new Intent(this, SetPassCodeActivity.class));
            } else {
                verifyLauncher.launch(new Intent(this, VerifyPasscodeActivity.class));
            }
        }, delay);
    }

    /**
     * The lock closed without a code. With "Data" (a wrong code, its photo taken) it opens again
     * showing the error; otherwise the user left it, and the app closes.
     */
    public final void onAuthCancelled(boolean showError) {
        if (showError) {
            verifyLauncher.launch(new Intent(this, VerifyPasscodeActivity.class).putExtra("Data", true));
            return;
        }
        finish();
    }
}
