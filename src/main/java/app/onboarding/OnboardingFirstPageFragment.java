package app.onboarding;

import android.view.View;

/**
 * The carousel's first page; its button moves to the second.
 */
public final class OnboardingFirstPageFragment extends OnboardingFragment {

    @Override
    protected View.OnClickListener nextListener(int page) {
        return new OnboardingFirstPageClickListener(this);
    }
}
