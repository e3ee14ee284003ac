/*
 * Checks a drawn pattern on the unlock screen against the stored real code and, when the
 * "velroLioEnabled" flag is on, against the stored fake code. It then tells VerifyPasscodeFragment
 * to finish accordingly or to record a failed attempt. Both codes are read directly from the
 * "app_safePhoto" preferences as JSON with a "Data" int array.
 */
package app.vault

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.gallery.PrefsHelper
import com.bcgdv.asia.lib.connectpattern.ConnectPatternView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PatternVerifyListener(private val fragment: VerifyPasscodeFragment) : ConnectPatternView.b_2 {
    override fun b(pattern: ArrayList<Int>) {
        // Hides any error text from a previous attempt before the new one is judged.
        fragment.binding.errorText.visibility = View.INVISIBLE

        val pinPattern = fragment.context!!.getSharedPreferences("app_safePhoto", Context.MODE_PRIVATE).getString("app_pin", "")
        // A missing key yields "", which JSONObject rejects with JSONException. pinList is then
        // null, and patternsMatch returns false for it.
        val pinList = try {
            val jsonObject = JSONObject(pinPattern)
            val jsonArray: JSONArray = jsonObject.getJSONArray("Data")

            (0 until jsonArray.length()).mapTo(ArrayList()) { jsonArray.getInt(it) }
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }

        val fakePinPattern = fragment.context!!.getSharedPreferences(
            "app_safePhoto",
            Context.MODE_PRIVATE
        )
            .getString("fake_app_pin", "")
        val fakePinList = try {
            val jsonObject = JSONObject(fakePinPattern)
            val jsonArray: JSONArray = jsonObject.getJSONArray("Data")

            (0 until jsonArray.length()).mapTo(ArrayList()) { jsonArray.getInt(it) }

        } catch (e: JSONException) {
            null
        }


        // The real code is tried first, so a pattern equal to both codes always unlocks normally.
        if (fragment.patternsMatch(pinList, pattern)) {
            fragment.finishWithOk()
        } else if (PrefsHelper.getBoolean(fragment.context, "velroLioEnabled") && fragment.patternsMatch(
                fakePinList,
                pattern
            )
        ) {
            fragment.finishWithFakeResult()
        } else {
            ArrayList<Int>()
            try {
                (fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    fragment.binding.otpView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // On the failure path, the pattern is kept as text such as "[0, 1, 2, 5]" along with
            // its error, and capturePhoto starts the break-in record.
            fragment.otpValue = pattern.toString()
            fragment.lastError = "Pattern match error"
            fragment.capturePhoto()
        }
    }

    override fun a() {

    }
}
