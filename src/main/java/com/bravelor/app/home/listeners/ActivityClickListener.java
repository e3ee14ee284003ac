package com.bravelor.app.home.listeners;

import android.view.View;

import app.gallery.PrefsHelper;

import com.bravelor.app.home.DisguiseSettingActivity;

/**
 * Click listener for the settings screens; kind 1 is the disguise switch.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object activity;
    public final int kind;

    public ActivityClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                DisguiseSettingActivity disguise = (DisguiseSettingActivity) activity;
                // The switch has toggled already. Turning it on needs the disguise tried once:
                // the dialog stores "disguiseEnabled" on success and unchecks the switch
                // otherwise. Turning it off takes effect at once.
                if (disguise.getBinding().switchView.isChecked()) {
                    disguise.showDisguiseDialog(view);
                } else {
                    PrefsHelper.putBoolean(disguise, "disguiseEnabled", false);
                }
                return;
            }
        }
    }
}
