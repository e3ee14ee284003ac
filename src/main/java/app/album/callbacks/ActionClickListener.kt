/*
 * Handles a click in one of two ways chosen by kind. A kind of 0 closes an album-organising screen
 * with RESULT_OK; any other kind marks onboarding as done and moves from the onboarding screen to
 * the subscription screen.
 */
package app.album.callbacks

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import app.gallery.PrefsHelper
import app.onboarding.OnboardingFourFragment
import com.bravelor.app.albumDetail.AlbumOrgActivity
import com.bravelor.app.home.SubscriptionActivity
import com.bravelor.app.onboarding.OnboardingActivity

class ActionClickListener(val activityRef: Any, val kind: Int) : View.OnClickListener
{
    override fun onClick(it: View?)
    {
        // activityRef must have the type that its branch casts to, or the cast throws
        // ClassCastException.
        when (kind)
        {
            0 ->
            {
                val act=activityRef as AlbumOrgActivity
                act.setResult(Activity.RESULT_OK)
                act.finish()
            }
            else ->
            {
                (activityRef as OnboardingFourFragment).apply {

                    // The flag is written before navigation, so it stays set even if starting the
                    // next screen fails.
                    PrefsHelper.putBoolean(context, "IS_ONBOARDING_DONE", true)

                    Log.e(tag, "onResume: "+"IS_ONBOARDING_DONE "+ (PrefsHelper.getBoolean(context, "IS_ONBOARDING_DONE")))
                    // Despite its name, this holds the host activity, which both starts the
                    // subscription screen and is then finished.
                    val intent = (this.activity as OnboardingActivity)
                    intent.startActivity(Intent(intent, SubscriptionActivity::class.java).putExtra("isFromOnBoarding", true))
                    intent.finish()

                }
            }
        }


    }
}
