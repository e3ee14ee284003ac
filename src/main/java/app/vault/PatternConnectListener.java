/*
 * Callback for a connect-the-dots pattern view that drives a two-pass pattern setup. The first
 * completed pattern is copied into the fragment's patternList and isConfirming is set. The second
 * is compared with it element by element. A match stores the pattern as JSON under "fake_app_pin",
 * marks "fake_security_mode" as pattern mode, and finishes the activity with result -1. A mismatch
 * clears the state and asks for a new pattern.
 */
package app.vault;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.gallery.PrefsHelper;
import checks.Preconditions;
import com.bcgdv.asia.lib.connectpattern.ConnectPatternView;
import com.google.android.material.snackbar.Snackbar;
import com.bravelor.app.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PatternConnectListener implements ConnectPatternView.b_2 {
    public final PatternSetupFragment fragment;

    public PatternConnectListener(PatternSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(ArrayList<Integer> arrayList) {
        int i;
        PatternSetupFragment fragment = this.fragment;
        // First pass: a null pattern is ignored and leaves the state untouched.
        if (!fragment.isConfirming) {
            if (arrayList != null) {
                ArrayList<Integer> patternList = fragment.patternList;
                if (patternList != null) {
                    // patternList has to be empty here, because addAll appends to what is already
                    // there; the mismatch branch replaces it with a new list for this reason.
                    patternList.addAll(arrayList);
                    fragment.isConfirming = true;
                    Snackbar snackbar = Snackbar.make(fragment.getBinding().rootLayout, "Enter same pattern to verify", Snackbar.LENGTH_SHORT);
                    snackbar.setBackgroundTint(fragment.requireActivity().getColor(R.color.purple_500));
                    snackbar.show();
                    return;
                }
                // An unset patternList is treated as an uninitialized property and throws.
                Preconditions.throwUninitializedPropertyAccessException("patternList");
                throw null;
            }
            return;
        }
        ArrayList<Integer> patternList = fragment.patternList;
        if (patternList != null) {
            boolean matched = false;
            // Lengths must match before any element is compared, and a null second pattern counts
            // as a mismatch. Example: first [1,2,3] and second [1,2,4] break at index 2, so i
            // stays 2, which is less than 3, and matched stays false.
            if (arrayList != null && patternList.size() == arrayList.size()) {
                int size = patternList.size();
                i = 0;
                while (i < size) {
                    if (!Preconditions.areEqual(patternList.get(i), arrayList.get(i))) {
                        Log.e("pattern Matching", " :: failed");
                        break;
                    }
                    i++;
                }
                // i reaches size only when the loop never broke, that is, when every element
                // matched.
                if (i >= size) {
                    Log.e("pattern", "matched");
                    matched = true;
                }
            }
            if (matched) {
                PrefsHelper.putString(fragment.requireContext(), "fake_security_mode", "pattern_mode");
                Context context = fragment.requireContext();
                try {
                    // The pattern is saved as {"Data":[...]} with the cells in entry order; for
                    // example [0,4,8] becomes {"Data":[0,4,8]}.
                    JSONArray jsonArray = new JSONArray();
                    int count = arrayList.size();
                    for (int index = 0; index < count; index++) {
                        jsonArray.put(arrayList.get(index));
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("Data", jsonArray);
                    // Written directly to the "app_safePhoto" preferences file with apply, which
                    // saves to disk asynchronously. Any JSON or storage exception is printed, and
                    // the activity still finishes.
                    SharedPreferences.Editor editor = context.getSharedPreferences("app_safePhoto", 0).edit();
                    editor.putString("fake_app_pin", jsonObject.toString());
                    editor.apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK.
                    activity.setResult(-1);
                }
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            }
            // Mismatch: dropping back to the first pass with a fresh list lets the next pattern be
            // taken as a new first entry.
            fragment.isConfirming = false;
            fragment.patternList = new ArrayList<>();
            fragment.refreshUi();
            Snackbar snackbar = Snackbar.make(fragment.getBinding().rootLayout, "Wrong, Please Set New Pattern Again", Snackbar.LENGTH_SHORT);
            snackbar.setBackgroundTint(fragment.requireActivity().getColor(R.color.purple_500));
            snackbar.show();
            return;
        }
        Preconditions.throwUninitializedPropertyAccessException("patternList");
        throw null;
    }
}
