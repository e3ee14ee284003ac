package app.onboarding;

import android.view.View;

/**
 * The carousel's second page; its button moves to the third.
 */
public final class OnboardingSecondPageFragment extends OnboardingFragment {

    @Override
    protected View.OnClickListener nextListener(int page) {
        return new OnboardingSecondPageClickListener(this);
    }
}
