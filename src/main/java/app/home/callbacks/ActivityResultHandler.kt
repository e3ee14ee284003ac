/*
 * Routes an activity result by the type given at construction. Type 0 treats the host as
 * DashboardActivity: on RESULT_OK it reads the picked GalleryItem list from the "Data" extra and
 * passes its size to checkAddItemAllowed, with a DashboardRefreshCallback for the follow-up. Any
 * other type treats the host as RegisterActivity: it opens DashboardActivity on success, or calls
 * loginNow otherwise. The host must match the type, or the cast throws ClassCastException.
 */
package app.home.callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.base.BaseActivity
import app.gallery2.GalleryItem as ImageModel
import com.bravelor.app.home.DashboardActivity
import com.bravelor.app.splashnSecurity.RegisterActivity

class ActivityResultHandler(private val activity: BaseActivity, private val type: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                val activityInstance = activity as DashboardActivity
                if (result.resultCode == Activity.RESULT_OK) {

                    // On RESULT_OK the result intent must be present, or the !! throws.
                    val intent: Intent = result.data!!

                    val chequeList = intent.getSerializableExtra("Data") as ArrayList<ImageModel>

                    // An empty list does nothing, so checkAddItemAllowed is never asked about zero
                    // items.
                    if (chequeList.size > 0) {
                        activityInstance.checkAddItemAllowed(
                            chequeList.size,
                            DashboardRefreshCallback(activityInstance, chequeList)
                        )
                    }
                }
            }

            else -> {
                val activityInstance = activity as RegisterActivity
                if (result.resultCode == Activity.RESULT_OK) {

                    activityInstance.startActivity(
                        Intent(
                            activityInstance,
                            DashboardActivity::class.java
                        )
                    )
                } else {
                    activityInstance.loginNow(activityInstance.binding.emailInput)

                }
            }
        }
    }
}
