/*
 * Shows the options from FlipBean.Companion.getFlipList through FlipAppAdapter and restores their
 * saved state when the screen is created. A non-empty "appFlipOpen" string turns the switch on,
 * and every item whose value equals "appFlipValue" is marked selected and redrawn. Switch changes
 * go to FlipSettingsSwitchListener and adapter events to an AlbumDetailsResultHandler for this
 * activity.
 */
package com.bravelor.app.home;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.bravelor.app.R;
import app.base.BaseActivity;
import com.bravelor.app.data.beans.FlipBean;
import app.databinding.FlipListBindingBase;
import app.events.AlbumDetailsResultHandler;
import app.gallery.PrefsHelper;
import app.home.callbacks.FlipSettingsSwitchListener;
import app.list.FlipAppAdapter;
import checks.Preconditions;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FlipSettingsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public FlipListBindingBase binding;
    /**
     * Created in onCreate; getFlipAdapter throws if it is read before then.
     */
    public FlipAppAdapter flipAdapter;

    /**
     * Built when the activity is constructed and passed to the adapter in onCreate; the loop there
     * changes elements of this list and then notifies the adapter by index.
     */
    public final ArrayList<FlipBean> flipItems = FlipBean.Companion.getFlipList();

    public FlipSettingsActivity() {
        // view cache that is never kept
        new LinkedHashMap<>();
    }

    public final FlipListBindingBase getBinding() {
        FlipListBindingBase flipListBindingBase = this.binding;
        if (flipListBindingBase != null) {
            return flipListBindingBase;
        }
        Preconditions.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FlipListBindingBase inflate = (FlipListBindingBase) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_flipsettings, null, false, null);
        Preconditions.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        setContentView(getBinding().getRoot());
        setupBackAndTitleClicks();
        flipAdapter = new FlipAppAdapter(new AlbumDetailsResultHandler(this), flipItems);
        getBinding().flipList.setAdapter(getFlipAdapter());
        // The listener is attached before setChecked(true) below, so restoring a saved on state
        // also fires it, as setChecked reports real state changes to the listener.
        getBinding().flipSwitch.setOnCheckedChangeListener(new FlipSettingsSwitchListener(this));

        String string = PrefsHelper.getString(this, "appFlipOpen");
        // A null or empty "appFlipOpen" leaves the switch in its layout state.
        if (string != null && string.length() > 0) {
            getBinding().flipSwitch.setChecked(true);
        }
        String string2 = PrefsHelper.getString(this, "appFlipValue");
        int size = flipItems.size();
        // Does not stop at the first match: every item with an equal value is selected and
        // redrawn. Nothing is deselected here, so other items keep the state getFlipList gave
        // them.
        for (int i = 0; i < size; i++) {
            if (flipItems.get(i).getValue().equals(string2)) {
                flipItems.get(i).setSelected(true);
                getFlipAdapter().notifyItemChanged(i);
            }
        }
    }

    public final FlipAppAdapter getFlipAdapter() {
        FlipAppAdapter flipAdapter = this.flipAdapter;
        if (flipAdapter != null) {
            return flipAdapter;
        }
        Preconditions.throwUninitializedPropertyAccessException("flipAdapter");
        throw null;
    }
}
