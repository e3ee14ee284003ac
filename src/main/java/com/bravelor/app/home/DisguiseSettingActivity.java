/*
 * Shows one switch for the disguise setting and keeps it in step with the stored "disguiseEnabled"
 * boolean. onCreate inflates the layout and hands switch clicks to an ActivityClickListener.
 * onResume rereads the preference, so the switch shows any change made while the screen was
 * hidden. showDisguiseDialog runs a trial dialog: continuing stores true and checks the switch,
 * exiting only unchecks the switch, and each outcome ends in a message dialog.
 */
package com.bravelor.app.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravelor.app.R;
import app.base.BaseActivity;
import app.databinding.SwitchBaseBinding;
import app.dialogs.DisguiseDialog;
import app.gallery.ConfirmCallback;
import app.gallery.PrefsHelper;
import com.bravelor.app.home.listeners.ActivityClickListener;
import checks.Preconditions;

import java.util.LinkedHashMap;

public final class DisguiseSettingActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set once in onCreate; read it through getBinding, which throws while it is still null, so no
     * view may be touched before onCreate.
     */
    public SwitchBaseBinding binding;
    public LinkedHashMap viewCache = new LinkedHashMap();


    /**
     * Returns the binding or reports an uninitialized property; the trailing throw null is reached
     * only if that report returns.
     */
    public final SwitchBaseBinding getBinding() {
        SwitchBaseBinding switchBaseBinding = binding;
        if (switchBaseBinding != null) {
            return switchBaseBinding;
        }
        Preconditions.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwitchBaseBinding inflate = (SwitchBaseBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_disguise, null, false, null);
        Preconditions.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        setContentView(getBinding().getRoot());
        setupBackAndTitleClicks();
        getBinding().switchView.setOnClickListener(new ActivityClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Read on every resume, not once in onCreate, so a value written while another screen was
        // in front is shown here.
        getBinding().switchView.setChecked(PrefsHelper.getBoolean(this, "disguiseEnabled"));
    }

    public final void showDisguiseDialog(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        (new DisguiseDialog(this, "Try it Yourself", getString(R.string.double_tap_this_message), new ConfirmCallback() {
            @Override
            public final void onContinue() {
                // The preference is written before the switch is checked, so a later onResume
                // finds the same state.
                PrefsHelper.putBoolean(DisguiseSettingActivity.this, "disguiseEnabled", true);
                DisguiseSettingActivity.this.getBinding().switchView.setChecked(true);
                DisguiseSettingActivity activity = DisguiseSettingActivity.this;

                String string =  activity.getString(R.string.disguise_activated);

                Preconditions.checkNotNullExpressionValue(string, "getString(R.string.disguise_activated)");
                activity.showMessageDialog("", string);
            }

            @Override
            public final void onExit() {
                // Only the switch is reset; the stored preference keeps its value, so if it was
                // already true, the next onResume checks the switch again.
                DisguiseSettingActivity.this.getBinding().switchView.setChecked(false);
                DisguiseSettingActivity activity2 = DisguiseSettingActivity.this;

                String str = activity2.getString(R.string.unsuccess_try_again);
                Preconditions.checkNotNullExpressionValue(str, "getString(R.string.unsuccess_try_again)");
                // Unlike onContinue, which passes an empty title, this message dialog is titled
                // "failure".
                activity2.showMessageDialog("failure", str);
            }
        })).show();
    }
}
