package com.bravelor.app.splashnSecurity;

import android.os.Bundle;

import app.base.BaseActivity;
import app.databinding.SetPasscodeBaseBinding;
import app.vault.VerifyPasscodeFragment;
import ui.FragmentHelper;

/**
 * The lock: it shows a new VerifyPasscodeFragment, with this screen's extras as its arguments
 * ("Data" shows the wrong-code error). The result is RESULT_OK for the app's passcode, 1 for the
 * fake vault's and RESULT_CANCELED otherwise.
 */
public final class VerifyPasscodeActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SetPasscodeBaseBinding inflate = SetPasscodeBaseBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        VerifyPasscodeFragment fragment = new VerifyPasscodeFragment();
        fragment.setArguments(getIntent().getExtras());
        FragmentHelper.show(this, fragment);
    }
}
