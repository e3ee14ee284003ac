/*
 * Routes a click by page. Page 0 casts parent to AlbumOrgActivity and opens SubscriptionActivity,
 * and any other value casts parent to OnboardingFragment and moves its activity's pager to index
 * 3. A parent of the wrong type makes the cast throw ClassCastException.
 */
package app.album.callbacks

import android.content.Intent
import android.view.View
import app.onboarding.OnboardingFragment
import com.bravelor.app.albumDetail.AlbumOrgActivity
import com.bravelor.app.home.SubscriptionActivity
import com.bravelor.app.onboarding.OnboardingActivity

class NavigationClickListener(
    val parent: Any,
    val page: Int
) : View.OnClickListener {
    public override fun onClick(view: View) {
        when (page) {
            0 -> {
                (parent as AlbumOrgActivity).startActivity(
                    Intent(
                        parent,
                        SubscriptionActivity::class.java
                    )
                )
            }
            else -> {
                ((parent as OnboardingFragment).activity as OnboardingActivity)
                    .binding.viewPager.setCurrentItem(3)
            }
        }
    }
}
