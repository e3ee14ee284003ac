/*
 * Moves the onboarding ViewPager in the host's OnboardingActivity to page index 2 when clicked.
 */
package app.onboarding

import android.view.View
import com.bravelor.app.onboarding.OnboardingActivity

class OnboardingSecondPageClickListener(val host: OnboardingSecondPageFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        (host.activity as OnboardingActivity).binding.viewPager.setCurrentItem(2)
    }
}
