/*
 * Drives two-step pattern setup on PinSetupFragment. The first drawn pattern is saved into
 * patternList and isPatternConfirming is set; the second is compared against it item by item. On a
 * match, security_mode is set to pattern_mode, the pattern is written as JSON under app_pin in the
 * app_safePhoto preferences, and onPatternSetupComplete is called. On a mismatch, the flag and the
 * list are reset, so setup starts over from the first draw.
 */
package app.vault;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.bcgdv.asia.lib.connectpattern.ConnectPatternView;
import com.google.android.material.snackbar.Snackbar;
import com.bravelor.app.R;

import app.gallery.PrefsHelper;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PatternConfirmListener implements ConnectPatternView.b_2 {
    public final PinSetupFragment fragment;

    public PatternConfirmListener(PinSetupFragment pinSetupFragment) {
        this.fragment = pinSetupFragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(ArrayList<Integer> list) {
        boolean matched = false;
        PinSetupFragment pinSetupFragment = this.fragment;
        // First step: a null list is ignored and leaves setup waiting for a first pattern.
        if (!pinSetupFragment.isPatternConfirming) {
            if (list != null) {
                ArrayList<Integer> arrayList = pinSetupFragment.patternList;
                // addAll appends, so patternList needs to be empty here; the mismatch branch
                // replaces it with a new list to keep that true.
                arrayList.addAll(list);
                pinSetupFragment.isPatternConfirming = true;
                Log.e("pattern1", "" + list.size());
                Snackbar snackbar = Snackbar.make(pinSetupFragment.getBinding().rootView, "Enter same pattern to verify", Snackbar.LENGTH_SHORT);
                snackbar.setBackgroundTint(pinSetupFragment.requireActivity().getColor(R.color.purple_500));
                snackbar.show();
                pinSetupFragment.getBinding().titleView.setText(pinSetupFragment.getString(R.string.confirm_passcode));
                pinSetupFragment.getBinding().subtitleView.setText(pinSetupFragment.getString(R.string.confirm_passcode));
                return;
            }
            return;
        }
        ArrayList<Integer> firstPattern = pinSetupFragment.patternList;
        Log.e("pattern1", "" + firstPattern.size());
        Log.e("pattern2", "" + (list != null ? list.size() : null));
        // A second pattern of different length, or a null one, leaves matched false and falls
        // through to the reset.
        if (list != null && firstPattern.size() == list.size()) {
            int size = firstPattern.size();
            int index = 0;
            while (true) {
                if (index < size) {
                    // Objects.equals compares the boxed cell numbers by value, so [1,2,5] against
                    // [1,2,6] fails at index 2.
                    if (!Objects.equals(firstPattern.get(index), list.get(index))) {
                        Log.e("pattern Matching", " :: failed");
                        matched = false;
                        break;
                    }
                    index++;
                } else {
                    Log.e("pattern", "matched");
                    matched = true;
                    break;
                }
            }
        }
        if (matched) {
            PrefsHelper.putString(pinSetupFragment.requireContext(), "security_mode", "pattern_mode");
            Context context = pinSetupFragment.requireContext();
            // The stored shape is an object holding the cells under Data; for example, pattern
            // 1,2,5 becomes {"Data":[1,2,5]}. A failure here is only printed, and setup still
            // completes with security_mode already set.
            try {
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < list.size(); i++) {
                    jsonArray.put(list.get(i));
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("Data", jsonArray);
                // Mode 0 is Context.MODE_PRIVATE; apply writes the change to disk asynchronously.
                SharedPreferences.Editor edit = context.getSharedPreferences("app_safePhoto", 0).edit();
                edit.putString("app_pin", jsonObject.toString());
                edit.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
            pinSetupFragment.onPatternSetupComplete();
            return;
        }
        // Clearing both fields sends the next draw back to the first step.
        pinSetupFragment.isPatternConfirming = false;
        pinSetupFragment.patternList = new ArrayList<>();
        pinSetupFragment.resetPattern();
        Snackbar snackbar = Snackbar.make(pinSetupFragment.getBinding().rootView, "Wrong, Please Set New Pattern Again", Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(pinSetupFragment.requireActivity().getColor(R.color.purple_500));
        snackbar.show();
    }
}
