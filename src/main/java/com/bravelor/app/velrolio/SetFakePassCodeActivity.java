/*
 * Inflates the passcode screen and shows a new PatternSetupFragment on it through
 * FragmentHelper.show, with no further setup.
 */
package com.bravelor.app.velrolio;

import android.os.Bundle;

import app.base.BaseActivity;
import app.databinding.SetPasscodeBaseBinding;
import ui.FragmentHelper;
import app.vault.PatternSetupFragment;

public final class SetFakePassCodeActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SetPasscodeBaseBinding inflate = SetPasscodeBaseBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        PatternSetupFragment.PatternSetupConstants companion = PatternSetupFragment.Companion;
        FragmentHelper.show(this, new PatternSetupFragment());
    }
}
