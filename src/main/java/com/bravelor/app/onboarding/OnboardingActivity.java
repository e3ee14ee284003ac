package com.bravelor.app.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseActivity;
import app.databinding.OnboardingBinding;
import app.onboarding.OnboardingFirstPageFragment;
import app.onboarding.OnboardingFourFragment;
import app.onboarding.OnboardingFragment;
import app.onboarding.OnboardingSecondPageFragment;

import com.bravelor.app.R;

/**
 * The first run's carousel: five pages in a ViewPager2 with dots under it. Each page's button moves
 * to the next; the last page's leads to the subscription screen and on to registration.
 */
public final class OnboardingActivity extends BaseActivity {
    public OnboardingBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_onboarding, null);
        binding = new OnboardingBinding((RelativeLayout) root, root.findViewById(R.id.dotsIndicator), root.findViewById(R.id.viewPager));
        setContentView(binding.root);
        binding.viewPager.setAdapter(new PagesAdapter(this));
        binding.indicator.setViewPager2(binding.viewPager);
    }

    /** The pages: the first two, the third and fourth (OnboardingFragment), and the last one. */
    static final class PagesAdapter extends FragmentStateAdapter {
        PagesAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public int getItemCount() {
            return 5;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment page;
            switch (position) {
                case 0:
                    page = new OnboardingFirstPageFragment();
                    break;
                case 1:
                    page = new OnboardingSecondPageFragment();
                    break;
                case 4:
                    return new OnboardingFourFragment();
                default:
                    page = new OnboardingFragment();
            }
            Bundle arguments = new Bundle();
            arguments.putInt(OnboardingFragment.PAGE, position);
            page.setArguments(arguments);
            return page;
        }
    }
}
