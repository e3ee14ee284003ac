/*
 * Click listener whose index picks the action. Index 0 opens SubscriptionActivity from a
 * GalleryMgtActivity host. Any other index treats the host as an OnboardingFragment and moves its
 * OnboardingActivity's view pager to page 4.
 */
package app.home.callbacks

import android.content.Intent
import android.view.View
import app.onboarding.OnboardingFragment
import com.bravelor.app.home.GalleryMgtActivity
import com.bravelor.app.home.SubscriptionActivity
import com.bravelor.app.onboarding.OnboardingActivity

/**
 * The host is typed Any and cast per index, so the caller must pass the type that its index
 * expects.
 */
class ClickHandler(private val activity: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                val galleryActivity = activity as GalleryMgtActivity
                galleryActivity.startActivity(
                    Intent(
                        galleryActivity,
                        SubscriptionActivity::class.java
                    )
                )
            }

            else -> {
                val fragment = activity as OnboardingFragment
                (fragment.activity as OnboardingActivity).binding.viewPager.currentItem = 4
            }
        }
    }
}
