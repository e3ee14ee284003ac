package com.bravelor.app.splashnSecurity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.databinding.SetPasscodeBaseBinding;
import app.vault.PinSetupFragment;
import ui.FragmentHelper;

/**
 * Screen for setting the app's passcode, a PIN or a pattern: it shows a new PinSetupFragment,
 * which reads the "Data" extra ("settings" when the passcode is changed from the settings) and
 * returns RESULT_OK once the passcode is stored.
 */
public final class SetPassCodeActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SetPasscodeBaseBinding inflate = SetPasscodeBaseBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        FragmentHelper.show(this, new PinSetupFragment());
    }
}
