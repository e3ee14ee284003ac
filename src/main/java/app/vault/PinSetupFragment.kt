/*
 * Sets the real lock code: either a PIN of at least 4 characters or a pattern of at least 4
 * points, each entered twice and confirmed through the submit button. The OTP listener only
 * advances a first PIN of exactly 4 characters, while the submit click handles both PIN steps. A
 * matching second pattern replaces that click handler with one that saves the pattern. Saving
 * writes "app_pin", "security_mode" and the passcode flags, then checkBiometricSetup decides
 * whether to offer biometric unlock before finishing. As in the pattern setup screen, lastPin is
 * the marker shared between the steps.
 */
package app.vault

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.databinding.PasscodeLayoutBinding
import app.gallery.PrefsHelper
import biometric.auth.BiometricHelper
import com.bcgdv.asia.lib.connectpattern.ConnectPatternView
import com.bravelor.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class PinSetupFragment : Fragment() {
    private lateinit var binding: PasscodeLayoutBinding
    private var securityMode: String = ""
    @JvmField var patternList: ArrayList<Int>? = null
    private var hasPinSet = false
    private var hasPatternSet = false
    /**
     * Probed once in onViewCreated and also stored as "Bio_Available"; checkBiometricSetup shows
     * the biometric dialog only when it is true.
     */
    private var bioAvailable = false
    private var lastPin: String? = null
    /**
     * Created on first use, which happens in onViewCreated.
     */
    private val biometricHelper by lazy { BiometricHelper(this) }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PasscodeLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmField
        val CONSTANTS = PinSetupConstants()
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        // The keyboard is requested only when the mode is unset or pin_mode.
        if (securityMode.isEmpty() || securityMode == "pin_mode") {
            Handler().postDelayed({ showKeyboard() }, 500)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bioAvailable = biometricHelper.isBiometricAvailable()
        PrefsHelper.putBoolean(context, "Bio_Available", bioAvailable)
        Log.e("Biometric", "available:$bioAvailable")


        // Unlike the pattern setup screen, switching style here leaves lastPin unchanged.
        binding.styleSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) {
                binding.otpViewLayout.visibility = View.VISIBLE
                binding.patternViewLayout.visibility = View.GONE
                binding.patternViewLayout.visibility = View.GONE
                binding.titleText.text = resources.getString(R.string.set)
            } else {
                binding.otpViewLayout.visibility = View.GONE
                binding.patternViewLayout.visibility = View.VISIBLE
                binding.patternViewLayout.visibility = View.VISIBLE
                binding.titleText.text = resources.getString(R.string.set_pattern)
            }
        }
        binding.otpView.setOtpListener(object : OtpListener {
            override fun a(otp: String?) {
                // Only a first entry is handled here: exactly 4 characters stores it and clears
                // the field. While confirming, this listener does nothing and the submit button
                // decides.
                if (lastPin == null) {
                    if (otp?.trim()?.length == 4) {
                        lastPin = otp

                        binding.submitButton.visibility = View.VISIBLE
                        binding.titleText.text = "Confirm your Pin"
                        binding.otpView.setText("")
                    } else {
                        binding.submitButton.visibility = View.INVISIBLE
                    }
                }
            }
        })
        patternList = ArrayList()
        binding.patternView.setOnConnectPatternListener(object : ConnectPatternView.b_2 {
            override fun b(pattern: ArrayList<Int>) {
                if (pattern.size < 4) {
                    binding.submitButton.visibility = View.INVISIBLE
                } else {
                    if (lastPin == null) {
                        patternList = pattern
                        // Marker only; the first pattern itself is kept in patternList.
                        lastPin = "1"
                        binding.submitButton.visibility = View.VISIBLE
                        binding.titleText.text = "Confirm your pattern"

                    } else {
                        binding.submitButton.visibility = View.VISIBLE
                        val pattern22 = patternList ?: ArrayList()

                        // Both lists are compared as text such as "[0, 1, 2, 5]", so only the same
                        // points in the same order match.
                        if (pattern.toString() == pattern22.toString()) {
                            // Replaces the PIN click handler set below, so from then on the button
                            // saves this pattern.
                            binding.submitButton.setOnClickListener {
                                context?.let { it1 ->
                                    PrefsHelper.savePinSharedPrefs(
                                        it1, "app_pin",
                                        StorageUtils.hashPattern(
                                            StorageUtils.getPatternForSharedPrefs(context, pattern)
                                        )
                                    )
                                    PrefsHelper.saveValue(it1, "security_mode", "pattern_mode")

                                    PrefsUtils.setPreference(context, "set_passcode", true)
                                    PrefsUtils.setPreference(context, "passcode_not_set", false)
                                }
                                // Finishes the screen either directly or after the biometric
                                // question.
                                checkBiometricSetup()
                            }
                        } else {

                            context?.let { showMessageILongToast(it.getString(R.string.error_pin_not_match)) }
                            // A mismatch restarts the pattern flow with an empty first pattern.
                            patternList = ArrayList()
                            lastPin = null
                            binding.titleText.text = "Enter your new pattern"

                        }
                    }
                }
            }

            override fun a() {

            }
        })

        // Handles both PIN steps; a null lastPin means the field holds a first entry.
        binding.submitButton.setOnClickListener {

            if (lastPin == null) {
                val otp = binding.otpView.text.toString().trim()

                // Anything shorter than 4 is refused. Longer entries are accepted here, although
                // the OTP listener only advances on exactly 4.
                if (otp.length < 4) {
                    showMessageILongToast(resources.getString(R.string.pin_too_short))
                } else {
                    lastPin = otp
                    binding.submitButton.visibility = View.VISIBLE
                    binding.titleText.text = "Confirm your Pin"
                    binding.otpView.setText("")

                }
            } else {
                val otp = binding.otpView.text.toString().trim()
                if (otp.length < 4) {
                    showMessageILongToast(resources.getString(R.string.pin_too_short))
                    return@setOnClickListener

                }
                // A match saves the PIN as the real code and hands over to checkBiometricSetup
                // inside the context block. The passcode flags are written after that call
                // returns.
                if (otp == lastPin) {
                    binding.submitButton.visibility = View.VISIBLE
                    context?.let { it1 ->
                        PrefsHelper.savePinSharedPrefs(
                            it1, "app_pin",
                            StorageUtils.hashPattern(otp.toString().toCharArray())
                        )
                        PrefsHelper.saveValue(it1, "security_mode", "pin_mode")
                        checkBiometricSetup()
                    }

                    PrefsUtils.setPreference(context, "set_passcode", true)
                    PrefsUtils.setPreference(context, "passcode_not_set", false)

                } else {
                    // Both entries are dropped, and the button stays hidden until the OTP listener
                    // sees a new 4-character first entry.
                    context?.let { showMessageILongToast(it.getString(R.string.error_pin_not_match)) }
                    binding.submitButton.visibility = View.GONE
                    binding.otpView.setText("")
                    lastPin = null
                }
            }

        }

    }



    private fun finishWithOk() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }


    private fun showKeyboard() {
        val focusedView = activity?.currentFocus
        // Does nothing when the fragment is detached.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
    }


    private fun hideKeyboard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.otpView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun checkBiometricSetup() {
        // hasExtra is forced non-null, so this needs an attached activity. The "settings"
        // comparison is case-sensitive, and any other "Data" value returns without finishing.
        if (activity?.intent?.hasExtra("Data")!!) {
            // Only the settings flow finishes here directly
            if (!requireActivity().intent.getStringExtra("Data").equals("settings", false)) {
                return
            }
        } else {
            val context = context ?: return
            // With no "Data" extra and biometrics available, the dialog's answer decides whether
            // "bioEnabled" is set, and either answer finishes. Without biometrics, the screen
            // finishes at once below.
            if (bioAvailable) {
                val builder = MaterialAlertDialogBuilder(context)
                builder.setMessage("Do you want to enable BioMetric Authenticatoin?")
                builder.setPositiveButton(android.R.string.yes, DialogInterface.OnClickListener { _, _ ->
                    PrefsHelper.putBoolean(context, "bioEnabled", true)
                    finishWithOk()
                })
                builder.setNegativeButton(android.R.string.no, DialogInterface.OnClickListener { _, _ ->
                    finishWithOk()
                })
                builder.show()

                return
            }
        }
        finishWithOk()
    }

    /**
     * Empty type; CONSTANTS holds one instance of it.
     */
    class PinSetupConstants

    // The state and steps that the setup listeners of this package (SetupButtonClickListener,
    // PinOtpListener, PinToggleListener, PatternConfirmListener, BiometricEnableListener,
    // CancelClickListener) drive.
    @JvmField
    var confirming = false

    @JvmField
    var firstPin: String? = null

    @JvmField
    var pinEnabled = false

    @JvmField
    var isPatternConfirming = false

    fun getBinding() = binding

    /**
     * goToNextStep finishes directly, while finishWithResult and onPatternSetupComplete both go
     * through the biometric question.
     */
    fun goToNextStep() = finishWithOk()

    fun finishWithResult() = checkBiometricSetup()

    fun onPatternSetupComplete() = checkBiometricSetup()

    fun refreshUi() {
        // Either confirm flag switches both the title and the action button to confirm_passcode.
        val title = getString(if (confirming || isPatternConfirming) R.string.confirm_passcode else R.string.set_passcode)
        binding.titleText.text = title
        binding.actionButton.text = title
    }

    fun resetPinState() {
        confirming = false
        firstPin = null
        lastPin = null
        // Clears the OTP field too, so a half-typed PIN is not carried into the new first entry.
        binding.otpView.setOTP("")
        refreshUi()
    }

    fun resetPattern() {
        isPatternConfirming = false
        patternList = ArrayList()
        lastPin = null
        refreshUi()
    }
}
