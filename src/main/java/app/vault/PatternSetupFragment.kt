/*
 * Lets the user choose a PIN of exactly 4 characters or a pattern of at least 4 points, each
 * entered twice. The confirmed code is stored as the real lock code when none exists yet, and as
 * the fake code otherwise. A style switch picks which input is shown. The OTP listener and the
 * pattern listener share lastPin as their "waiting for confirmation" marker, and the switch clears
 * it so a half-finished entry never carries across styles. After a save the passcode flags and
 * analytics are written and the activity finishes with RESULT_OK. refreshUi and resetPattern let
 * outside listeners drive the title and restart the pattern step.
 */
package app.vault

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.databinding.PatternLockBaseBinding
import app.gallery.PrefsHelper
import com.bcgdv.asia.lib.connectpattern.ConnectPatternView
import com.bravelor.app.R
import org.json.JSONObject

class PatternSetupFragment : Fragment() {
    /**
     * Set in onCreateView; every listener and getBinding read it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: PatternLockBaseBinding
    /**
     * Read from the "security_mode" preference in onViewCreated; onResume uses it to pick the
     * starting input.
     */
    private var securityMode: String = ""
    /**
     * First accepted pattern, kept until the second entry is compared with it.
     */
    @JvmField var patternList: ArrayList<Int>? = null
    private var hasPinSet = false
    private var hasPatternSet = false
    /**
     * Null while a first entry is awaited. The PIN flow stores the first PIN here; the pattern
     * flow only sets it to "1" as a marker, since the pattern itself lives in patternList.
     */
    private var lastPin: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PatternLockBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * CONSTANTS is the companion object itself, typed as the empty PatternSetupConstants base.
     */
    companion object : PatternSetupConstants() {
        @JvmField
        val CONSTANTS: PatternSetupConstants = this
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        // A stored mode such as pattern_mode turns the switch on, which runs the switch listener
        // set in onViewCreated and shows the pattern layout. An unset or PIN mode instead requests
        // the keyboard 500 ms later.
        if (securityMode.isNotEmpty() && securityMode != "pin_mode") {
            binding.styleSwitch.isChecked = true
        } else {
            Handler().postDelayed({ showKeyboard() }, 500)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        securityMode = PrefsHelper.getString(context, "security_mode")
        // Switching style drops any first entry, so the next input on either side starts over.
        binding.styleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            lastPin = null
            if (!isChecked) {
                binding.otpViewLayout.visibility = View.VISIBLE
                binding.patternViewLayout.visibility = View.GONE
                binding.titleText.text = resources.getString(R.string.set)
            } else {
                binding.otpViewLayout.visibility = View.GONE
                binding.patternViewLayout.visibility = View.VISIBLE
                binding.titleText.text = resources.getString(R.string.set_pattern)
            }
        }
        binding.otpView.setOtpListener(object : OtpListener {
            override fun a(otp: String?) {
                // Null input becomes empty, so it fails every length check below.
                val currentPin = otp?.trim() ?: ""

                // FIRST ENTRY OF PIN
                if (lastPin == null && currentPin.length == 4) {
                    // A first entry of exactly 4 characters is kept and the field cleared for the
                    // repeat. Any other length while no first entry exists falls through both
                    // checks and is ignored.
                    lastPin = currentPin
                    binding.titleText.text = "Confirm your Pin"
                    binding.otpView.setText("")
                    return
                }

                // CONFIRMATION ENTRY OF PIN
                if (lastPin != null) {
                    if (currentPin.length == 4) {

                        // Both entries agree. The title and marker are reset, and whether a real
                        // code is already stored decides between real and fake.
                        if (currentPin == lastPin) {
                            binding.titleText.text = resources.getString(R.string.app_lock_create_pin)
                            lastPin = null

                            // Stored codes are parsed as JSON objects with a "Data" int array. An
                            // empty string means nothing is stored yet, which is what leaves
                            // realObj null.
                            val fakePinHash = PrefsHelper.getPinSharedPrefs(context, "fake_app_pin")
                            val realPinHash = PrefsHelper.getPinSharedPrefs(context, "app_pin")

                            val fakeObj = if (fakePinHash.isNotEmpty()) JSONObject(fakePinHash) else null
                            val realObj = if (realPinHash.isNotEmpty()) JSONObject(realPinHash) else null

                            val fakePinArray = ArrayList<Int>()
                            val realPinArray = ArrayList<Int>()

                            fakeObj?.getJSONArray("Data")?.let { array ->
                                for (i in 0 until array.length()) {
                                    fakePinArray.add(array.getInt(i))
                                }
                            }

                            realObj?.getJSONArray("Data")?.let { array ->
                                for (i in 0 until array.length()) {
                                    realPinArray.add(array.getInt(i))
                                }
                            }

                            // No real code yet, so the confirmed PIN becomes the real code and the
                            // passcode flags are set.
                            if (realObj == null) {
                                PrefsHelper.savePinSharedPrefs(
                                    context,
                                    "app_pin",
                                    StorageUtils.hashPattern(currentPin.toString().toCharArray())
                                )
                                PrefsUtils.setPreference(context, "otp_skipped", false)
                                PrefsUtils.setPreference(context, "set_passcode", true)
                                PrefsUtils.setPreference(context, "passcode_not_set", false)
                                showMessageILongToast("New Pin is set")
                                Analytics.newPinSetPasscodeScreen()
                                finishWithOk()
                            } else {

                                // The typed PIN is compared by character codes against the stored
                                // Data list; for example, "1234" becomes [49, 50, 51, 52]. Equal
                                // lists reject the fake PIN as the same as the real one, and since
                                // lastPin is already null the user starts over.
                                if (realPinArray.equals(currentPin.map { it.code })) {
                                    Toast.makeText(
                                        context,
                                        R.string.error_same_pattern,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    Analytics.errorPinSetPasscodeScreenSamePin()
                                    return
                                }

                                // A real code exists, so this PIN is stored as the fake code.
                                // "fake_security_mode" records that the fake code is a PIN.
                                PrefsHelper.savePinSharedPrefs(
                                    context,
                                    "fake_app_pin",
                                    StorageUtils.hashPattern(currentPin.toCharArray())
                                )
                                PrefsHelper.putString(context, "fake_security_mode", "pin_mode")
                                PrefsUtils.setPreference(context, "otp_skipped", false)
                                PrefsUtils.setPreference(context, "set_passcode", true)
                                PrefsUtils.setPreference(context, "passcode_not_set", false)
                                showMessageILongToast("New Fake Pin is set")
                                Analytics.newFakepinSetPasscodeScreen()
                                finishWithOk()
                            }


                        } else {
                            // The second entry differs, so the field is cleared. lastPin keeps the
                            // first PIN, so only the confirmation has to be repeated.
                            Analytics.errorInPinConfirmation()
                            showMessageILongToast("Pin does not match try again!")
                            binding.otpView.setText("")
                        }

                        return
                    }

                    // INVALID OTP LENGTH (not 4 digits)
                    Analytics.errorInvalidPinSetPasscodeScreen()
                    // Reached only while confirming with a length other than 4; the first PIN
                    // stays stored.
                    showMessageILongToast("Please enter a valid pin...")
                    binding.otpView.setText("")
                }
            }
        })
        // Reset before the pattern listener is attached; the first accepted pattern replaces it.
        patternList = ArrayList()
        binding.patternView.setOnConnectPatternListener(object : ConnectPatternView.b_2 {
            override fun b(pattern: ArrayList<Int>) {
                // Fewer than 4 points are rejected in either step, without touching lastPin.
                if (pattern.size < 4) {
                    showMessageILongToast("Please enter valid pattern")
                    Analytics.errorInValidPatternSetPasscodeScreen()
                } else {
                    // For a first pattern, the list is kept and lastPin is set to the marker "1".
                    if (lastPin == null) {
                        patternList = pattern
                        lastPin = "1"
                        binding.titleText.text = "Confirm your pattern"
                    } else {

                        @Suppress("USELESS_ELVIS")
                        val pattern22 = patternList ?: ArrayList()
                        // The entered pattern is checked against the stored real Data list before
                        // it is compared with the first entry. An equal pattern is refused
                        // outright, and lastPin stays set, so the next pattern is again treated as
                        // a confirmation.
                        val realPinHash = PrefsHelper.getPinSharedPrefs(context, "app_pin")
                        val realObj =
                            if (realPinHash.isNotEmpty()) JSONObject(realPinHash) else null

                        val realPinArray = ArrayList<Int>()

                        realObj?.getJSONArray("Data")?.let { array ->
                            for (i in 0 until array.length()) {
                                realPinArray.add(array.getInt(i))
                            }
                        }

                        if (pattern == realPinArray) {
                            Analytics.samePatternErrorSetPasscodeScreen()
                            showMessageILongToast(resources.getString(R.string.error_pin_not_match))
                            return
                        }


                        val fakePinHash = PrefsHelper.getPinSharedPrefs(context, "fake_app_pin")
                        val fakeObj = if (fakePinHash.isNotEmpty()) JSONObject(fakePinHash) else null

                        val fakePinArray = ArrayList<Int>()

                        fakeObj?.getJSONArray("Data")?.let { array ->
                            for (i in 0 until array.length()) {
                                fakePinArray.add(array.getInt(i))
                            }
                        }


                        // ArrayList equality compares element by element in order, so [0, 1, 2, 5]
                        // matches only [0, 1, 2, 5].
                        if (pattern.equals(pattern22)) {
                            // As with the PIN, a confirmed pattern becomes the real code when none
                            // is stored and the fake code otherwise.
                            if (realObj == null) {
                                PrefsHelper.savePinSharedPrefs(
                                    context,
                                    "app_pin",
                                    StorageUtils.hashPattern(
                                        StorageUtils.getPatternForSharedPrefs(
                                            context,
                                            pattern
                                        )
                                    )
                                )
                                PrefsUtils.setPreference(context, "otp_skipped", false)
                                PrefsUtils.setPreference(context, "set_passcode", true)
                                PrefsUtils.setPreference(context, "passcode_not_set", false)
                                showMessageILongToast("New pattern is set")
                                Analytics.newPatternSetPasscodeScreen()
                                finishWithOk()
                                return
                            } else {
                                PrefsHelper.savePinSharedPrefs(
                                    context,
                                    "fake_app_pin",
                                    StorageUtils.hashPattern(
                                        StorageUtils.getPatternForSharedPrefs(
                                            context,
                                            pattern
                                        )
                                    )
                                )
                                // Records that the fake code is a pattern.
                                PrefsHelper.putString(context, "fake_security_mode", "pattern_mode")
                                PrefsUtils.setPreference(context, "otp_skipped", false)
                                PrefsUtils.setPreference(context, "set_passcode", true)
                                PrefsUtils.setPreference(context, "passcode_not_set", false)
                                showMessageILongToast("New Fake pattern is set")
                                Analytics.newFakePatternSetPasscodeScreen()
                                finishWithOk()
                                return
                            }
                        } else {

                            // A mismatch restarts the pattern flow. Clearing lastPin makes the
                            // next valid pattern the new first entry, which overwrites
                            // patternList.
                            showMessageILongToast(resources.getString(R.string.error_pin_not_match))
                            Analytics.errorInPatternConfirmation()
                            lastPin = null
                            binding.titleText.text = "Enter your new pattern"

                        }
                    }
                }

            }

            // Required by ConnectPatternView.b_2 and left empty here.
            override fun a() {
            }
        })

    }

    /**
     * -1 is Activity.RESULT_OK, the same success code the PIN setup screen returns.
     */
    private fun finishWithOk() {
        activity?.setResult(-1)
        activity?.finish()
    }


    private fun showKeyboard() {

        val focusedView = activity?.currentFocus
        // Returns without showing anything when the fragment has no activity, which can happen
        // during the 500 ms delay from onResume.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
    }


    private fun hideKeyboard() {
        // Uses the OTP field's window token, so it needs both the view and an attached activity.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.otpView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Empty base type for the companion object, with no members of its own.
     */
    open class PatternSetupConstants

    // The state and steps that the setup listeners of this package (PatternOtpListener,
    // PatternConnectListener, ModeToggleListener, DelayedTask) drive.
    @JvmField
    var isConfirming = false

    @JvmField
    var isToggleOn = false

    @JvmField
    var firstOtp: String? = null

    /**
     * Exposes the view binding to the package's listeners; calling it before onCreateView throws,
     * because binding is lateinit.
     */
    fun getBinding() = binding

    fun refreshUi() {
        // Confirming takes precedence over the switch state; for example, isConfirming and
        // isToggleOn both true still shows confirm_passcode.
        binding.titleText.text = when {
            isConfirming -> getString(R.string.confirm_passcode)
            isToggleOn -> getString(R.string.set_pattern)
            else -> getString(R.string.set)
        }
    }

    fun resetPattern() {
        // Clears both the listener-driven flag and the fragment's own marker, so the next pattern
        // on either path counts as a first entry.
        isConfirming = false
        patternList = ArrayList()
        lastPin = null
        refreshUi()
    }
}
