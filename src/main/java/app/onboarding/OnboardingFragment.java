package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.album.callbacks.NavigationClickListener;
import app.home.callbacks.ClickHandler;

import com.bravelor.app.R;

/**
 * A page of the onboarding carousel (argument "page", its index): its title and text, and a
 * button to the next page. The third and fourth pages are this class, the first two its
 * subclasses.
 */
public class OnboardingFragment extends Fragment {
    public static final String PAGE = "page";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_onboarding, container, false);
        int page = requireArguments().getInt(PAGE);
        ((TextView) root.findViewById(R.id.tvTitle)).setText(getResources().getStringArray(R.array.onboarding_titles)[page]);
        ((TextView) root.findViewById(R.id.tvSubText)).setText(getResources().getStringArray(R.array.onboarding_texts)[page]);
        root.findViewById(R.id.btnNext).setOnClickListener(nextListener(page));
        return root;
    }

    /** The third page moves on to the fourth, the fourth to the last. */
    protected View.OnClickListener nextListener(int page) {
        return page == 2 ? new NavigationClickListener(this, 1) : new ClickHandler(this, 1);
    }
}
