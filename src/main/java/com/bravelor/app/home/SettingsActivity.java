/*
 * Drives the settings screen and routes each tap to the screen behind it. Three result launchers
 * are registered at construction. onCreate inflates the layout and shows or hides the biometric
 * switch from stored preferences. Premium-gated entries read the "Is_Premium" preference, which
 * SubscriptionActivity also writes. Non-premium users are sent instead to PreSubscriptionActivity
 * with an int code for the entry tapped. onResume re-reads that flag each time to show or hide the
 * premium banners. It also refreshes the media count through SettingsCountCallback.
 */
package com.bravelor.app.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;

import app.databinding.StorageSettingsBaseBinding;

import com.bravelor.app.R;
import com.bravelor.app.breakins.BreakinActivity;
import com.bravelor.app.velrolio.VelroLioSettingsActivity;
import com.bravelor.app.splashnSecurity.VerifyPasscodeActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import handlers.FakeAccountResultCallback;

import app.home.callbacks.BioToggleClickListener;
import app.home.callbacks.PassCodeResultCallback;
import app.home.callbacks.SettingsCountCallback;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.PrefsHelper;

import results.SharedResultCallback;

public final class SettingsActivity extends BaseActivity {

    /**
     * Results from the pre-subscription, fake-account and flip screens all arrive at
     * SharedResultCallback through this one launcher.
     */
    public final ActivityResultLauncher resultLauncher;
    public final ActivityResultLauncher passcodeLauncher;
    public final ActivityResultLauncher fakeAccountLauncher;
    public StorageSettingsBaseBinding binding;

    public SettingsActivity() {
        super();
        // AndroidX requires launchers to be registered before the activity reaches STARTED, and
        // registering in the constructor meets that; registering later throws
        // IllegalStateException.
        this.resultLauncher = (ActivityResultLauncher) this.registerForActivityResult(new StartActivityForResult(), SharedResultCallback.INSTANCE);
        this.passcodeLauncher = (ActivityResultLauncher) this.registerForActivityResult(new StartActivityForResult(), new PassCodeResultCallback(this));
        this.fakeAccountLauncher = (ActivityResultLauncher) this.registerForActivityResult(new StartActivityForResult(), new FakeAccountResultCallback(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent and not attached; the binding's root then becomes the content
        // view.
        StorageSettingsBaseBinding inflated = (StorageSettingsBaseBinding) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.activity_settings, null, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        // Must be assigned before any getBinding call, including the ones just below.
        this.binding = inflated;
        this.setContentView(this.getBinding().getRoot());
        this.setupBackAndTitleClicks();
        // The logged value is a literal, so the message always reads "available:false" whatever is
        // stored.
        StringBuilder logMessage = new StringBuilder();
        logMessage.append("available:");
        logMessage.append(false);
        Log.e("Biometric", logMessage.toString());
        // The switch is shown only when "Bio_Available" is stored true. When hidden it uses GONE,
        // so it takes no space. It is set checked from "bioEnabled" but never unchecked here,
        // so otherwise the layout default stands.
        if (!PrefsHelper.getBoolean(this, "Bio_Available")) {
            this.getBinding().biometricSwitch.setVisibility(View.GONE);
        } else {
            this.getBinding().biometricSwitch.setVisibility(View.VISIBLE);
            if (PrefsHelper.getBoolean(this, "bioEnabled")) {
                this.getBinding().biometricSwitch.setChecked(true);
            }
        }

        // The listener is attached whether or not the switch is visible.
        this.getBinding().biometricSwitch.setOnClickListener(new BioToggleClickListener(this));
        // onResume follows onCreate and requests the count again, so on first launch it is
        // requested twice.
        this.getMediaCount(new SettingsCountCallback(this));
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreate assigns the binding; the throw
     * null after it is never reached and only ends the branch for the compiler.
     */
    public final StorageSettingsBaseBinding getBinding() {
        StorageSettingsBaseBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final void openPassCodeFlow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, VerifyPasscodeActivity.class);
        // The passcode screen's result goes to PassCodeResultCallback.
        this.passcodeLauncher.launch(intent);
    }

    /**
     * The code goes into the "Data" extra. Callers pass 0, 1, 4 or 6, one per entry, and the
     * result returns through resultLauncher to SharedResultCallback.
     */
    public final void openPreSubscription(int data) {
        Intent intent = new Intent(this, PreSubscriptionActivity.class);
        intent.putExtra("Data", data);
        this.resultLauncher.launch(intent);
    }

    public final void openBreakIn(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The premium check decides between the real screen and the pre-subscription screen; fake
        // account and disguise follow the same pattern, each with its own code.
        if (PrefsHelper.getBoolean(this, "Is_Premium")) {
            Intent intent = new Intent(this, BreakinActivity.class);
            this.startActivity(intent);
        } else {
            this.openPreSubscription(1);
        }

    }

    public final void openFakeAccountFlow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (PrefsHelper.getBoolean(this, "Is_Premium")) {
            Intent intent = new Intent(this, VelroLioSettingsActivity.class);
            // This goes through resultLauncher, so its result reaches SharedResultCallback, not
            // FakeAccountResultCallback.
            this.resultLauncher.launch(intent);
        } else {
            this.openPreSubscription(0);
        }

    }

    public final void startFlipToSwitchApp(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, FlipSettingsActivity.class);
        this.resultLauncher.launch(intent);

    }

    public final void startDisguiseMode(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (PrefsHelper.getBoolean(this, "Is_Premium")) {
            Intent intent = new Intent(this, DisguiseSettingActivity.class);
            this.startActivity(intent);
        } else {
            this.openPreSubscription(4);
        }

    }

    public final void startChangeIcon(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, ChangeIconsActivity.class);
        this.startActivity(intent);
    }

    public final void storageBarClicked(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // For premium users the tap does nothing.
        if (!PrefsHelper.getBoolean(this, "Is_Premium")) {
            this.openPreSubscription(6);
        }

    }

    public final void openPrivacyPolicy(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.photovault.example/privacy-policy/"));
        this.startActivity(intent);
    }

    public final void openTNC(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.photovault.example/terms-conditions/"));
        this.startActivity(intent);
    }

    public final void supportNow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        String email = "info@photovault.example";
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        intent.putExtra("android.intent.extra.SUBJECT", "I need help.(Safe Photos 1.1.8)");
        String release = Build.VERSION.RELEASE;
        int sdkInt = Build.VERSION.SDK_INT;

        try {
            String[] recipients = new String[]{email};
            // A SENDTO intent with a bare "mailto:" URI limits the handlers to email apps. The
            // body carries the OS details; for example release "13" and SDK 33 give "OS
            // DETAILS:13:: 33" followed by the sign-off lines.
            Intent sendIntent = new Intent("android.intent.action.SENDTO");
            sendIntent.setData(Uri.parse("mailto:"));
            sendIntent.putExtra("android.intent.extra.EMAIL", recipients);
            sendIntent.putExtra("android.intent.extra.TEXT", "OS DETAILS:" + release + ":: " + sdkInt + "\nSent from Android\n\n->");
            sendIntent.putExtra("android.intent.extra.SUBJECT", "I need help.(Safe Photos 1.1.8)");
            this.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void shareReview(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Uri marketUri = Uri.parse("market://details?id=" + this.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", marketUri);
        // NO_HISTORY keeps the store screen out of this app's back stack once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        try {
            this.startActivity(intent);
        } catch (Exception e) {
            StringBuilder storeUrl = new StringBuilder();
            storeUrl.append("http://play.google.com/store/apps/details?id=");
            Uri storeUri = Uri.parse(storeUrl.append(this.getPackageName()).toString());
            Intent storeIntent = new Intent("android.intent.action.VIEW", storeUri);
            this.startActivity(storeIntent);
        }
    }

    public final void shareFeedback(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("message/rfc822");
        String email = "info@photovault.example";
        intent.putExtra("android.intent.extra.EMAIL", new String[]{email});
        intent.putExtra("android.intent.extra.SUBJECT", "Android");
        StringBuilder details = new StringBuilder();
        details.append("OS DETAILS:");
        String release = Build.VERSION.RELEASE;
        details.append(release);
        details.append(":: ");
        details.append(Build.VERSION.SDK_INT);
        details.append("\nHappy to share my feedback.\n\n->");
        // Unlike supportNow, the body is built before the try, in the same "OS DETAILS:release::
        // sdk" form with a feedback line.
        String text = details.toString();

        try {
            String[] recipients = new String[]{email};
            StringBuilder mailto = (new StringBuilder()).append("mailto:");
            Intent sendIntent = new Intent("android.intent.action.SENDTO");
            sendIntent.setData(Uri.parse(mailto.toString()));
            sendIntent.putExtra("android.intent.extra.EMAIL", recipients);
            sendIntent.putExtra("android.intent.extra.TEXT", text);
            sendIntent.putExtra("android.intent.extra.SUBJECT", "Android");
            this.startActivity(sendIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void startBgAppInstallation(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://bg-app.example/install/bg"));
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void openEula(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.photovault.example/eula/"));
        this.startActivity(intent);
    }

    public final void openPremium(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent intent = new Intent(this, SubscriptionActivity.class);
        this.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        int visibility;
        // This runs on every resume, so a purchase made in another screen hides the banners when
        // the user returns here. The ints 8 and 0 are the platform values of GONE and VISIBLE, so
        // goPremiumLayout always matches premiumLayout.
        if (PrefsHelper.getBoolean(this, "Is_Premium")) {
            this.getBinding().premiumLayout.setVisibility(View.GONE);
            visibility = 8;
        } else {
            this.getBinding().premiumLayout.setVisibility(View.VISIBLE);
            visibility = 0;
        }

        this.getBinding().goPremiumLayout.setVisibility(visibility);
        this.getMediaCount(new SettingsCountCallback(this));
    }

    public static final int defaultRequestCode = 0;
}
