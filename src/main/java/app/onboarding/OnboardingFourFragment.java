/*
 * Builds and wires the fourth onboarding screen. onCreateView inflates its layout, verifies that
 * each required child view is present and keeps a binding to the root and the continue button.
 * onViewCreated then attaches the click handler through that binding, so the two must run in that
 * order. onDestroyView clears a per-instance map.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import com.bravelor.app.R;

import java.util.LinkedHashMap;

import app.album.callbacks.ActionClickListener;

import app.databinding.FrameButtonPair4;

import androidx.viewbinding.ViewBindings;

import checks.Preconditions;

public final class OnboardingFourFragment extends Fragment {

    public final String tag = OnboardingFourFragment.class.getSimpleName();
    /**
     * Set only in onCreateView once every required view is found; onViewCreated depends on it
     * being non-null.
     */
    public FrameButtonPair4 binding;
    /**
     * Raw map that is cleared whenever the view is destroyed; nothing in this class adds entries
     * to it.
     */
    public LinkedHashMap cache = new LinkedHashMap<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_onboarding4, container, false);
        // i always holds the id of the view being checked, so a failed lookup can name the missing
        // view in the exception message.
        int i = R.id.btnContinue;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnContinue);
        if (button != null) {
            i = R.id.gCenterH;
            // The guideline, image and text views are only checked for presence; the binding keeps
            // just the root and the button.
            if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.gCenterH)) != null) {
                i = R.id.ivMain;
                if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.ivMain)) != null) {
                    i = R.id.tvSubText;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvSubText)) != null) {
                        i = R.id.tvTitle;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle)) != null) {
                            FrameLayout root = (FrameLayout) rootView;
                            binding = new FrameButtonPair4(root, button);
                            Preconditions.checkExpression(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tvSubText is absent, i equals
        // R.id.tvSubText and its resource name is reported.
        String missingID = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingID));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkParameter(view, "view");
        FrameButtonPair4 fBtn = binding;
        // Without a binding the listener cannot be attached, so the method fails here instead of
        // continuing.
        if(fBtn == null) {
            Preconditions.throwUninitialized("binding");
            throw null;
        }
        // The listener receives this fragment and the code 1; what that code selects is decided
        // inside ActionClickListener.
        fBtn.button.setOnClickListener(new ActionClickListener(this, 1));
    }

    /**
     * Constant fixed at 0 by the static initializer below; nothing in this class reads it.
     */
    public static final int INITIAL_STATE;
    static {
        INITIAL_STATE = 0;
    }
}
