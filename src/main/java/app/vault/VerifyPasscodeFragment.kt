/*
 * Unlock screen that accepts the stored code as a PIN, a pattern or a biometric prompt. It
 * finishes with RESULT_OK for the real code, or with result code 1 for the fake code when
 * "velroLioEnabled" is on. A wrong code triggers a front-camera picture: the SurfaceHolder
 * callbacks open and preview that camera, and capturePhoto takes one picture per attempt through
 * BreakInPhotoCallback. onBreakInSaved then closes the screen as cancelled with the error. With
 * location permission, updates go to LocationUpdateListener until onDestroyView removes them.
 */
package app.vault

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import app.base.BaseFragment
import app.databinding.ConfirmLayoutBinding
import app.gallery.PathUtils
import app.gallery.PrefsHelper
import biometric.auth.BiometricCallback
import biometric.auth.BiometricHelper
import com.bravelor.app.R
import java.io.IOException

class VerifyPasscodeFragment : BaseFragment(), SurfaceHolder.Callback {
    lateinit var binding: ConfirmLayoutBinding
    /**
     * Read from "security_mode" in onViewCreated; it selects the PIN or pattern input and controls
     * onResume's keyboard request.
     */
    var securityMode: String = ""
    var bioAvailable = false
    /**
     * Returned as "Data" when the screen closes after a failed attempt.
     */
    var lastError = ""
    var lastStatus = ""
    /**
     * Guards capturePhoto so that only one picture is pending; it is set back to true only when
     * takePicture throws.
     */
    var shouldCapture: Boolean = true
    /**
     * camera and pictureCallback are assigned only by the surface callbacks, so capturePhoto must
     * cope with them never being set.
     */
    lateinit var camera: Camera
    lateinit var cameraParameters: Camera.Parameters
    lateinit var pictureCallback: Camera.PictureCallback
    lateinit var locationManager: LocationManager
    @JvmField var lastLocation: Location? = null
    private var locationListener: LocationUpdateListener? = null
    /**
     * True only between a successful surfaceCreated and surfaceDestroyed; surfaceChanged and
     * surfaceDestroyed do nothing without it.
     */
    private var cameraReady = false
    val biometricHelper by lazy { BiometricHelper(this) }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object Companion {
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        // The keyboard is requested 500 ms later for PIN or unset mode, and skipped if the
        // fragment has no activity by then.
        if (securityMode.isEmpty() || securityMode == "pin_mode") {
            Handler().postDelayed(
                Runnable {
                    val focusedView = activity?.currentFocus
                    val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return@Runnable
                    imm.showSoftInput(focusedView, InputMethodManager.SHOW_IMPLICIT)
                },
                500
            )
        }
    }

    override fun onDestroyView() {
        // locationListener is set only when location permission was found, so removal is skipped
        // otherwise; clearing it prevents a second removal.
        locationListener?.let { locationManager.removeUpdates(it) }
        locationListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bioAvailable = biometricHelper.isBiometricAvailable()
        PrefsHelper.putBoolean(context, "Bio_Available", bioAvailable)
        Log.e("Biometric", "available:$bioAvailable")

        // bioEnabled is the flag written by the PIN setup's biometric dialog; when it is set, the
        // prompt opens as soon as the view is created.
        if (PrefsHelper.getBoolean(context, "bioEnabled")) {
            val title = getString(R.string.app_name)
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle("Biometric Verification")
                .setDescription("")
                .setNegativeButtonText("Cancel")
                .setConfirmationRequired(false)
                .build()
            // Only success is handled, by finishing with RESULT_OK.
            val callback = BiometricCallback({ finishWithOk() }, null, null)
            // Availability is checked again, so the prompt is skipped if biometrics are no longer
            // available.
            if (biometricHelper.isBiometricAvailable()) {
                val executor = ContextCompat.getMainExecutor(biometricHelper.context)
                BiometricPrompt(biometricHelper.fragment, executor, callback).authenticate(promptInfo)
            }
        }


        binding.otpView.setOtpListener(object : OtpListener {
            override fun a(otp: String?) {
                val pin = PrefsHelper.getString(context, "app_pin")

                val fakePin = PrefsHelper.getString(context, "fake_app_pin")

                val enteredPin = otp?.trim() ?: ""

                // The real PIN must be exactly 4 characters, and its HashData value must equal the
                // stored "app_pin". The fake PIN needs the flag but has no length check. Anything
                // else, including a shorter value, counts as a wrong attempt.
                if (enteredPin.length == 4 && pin == StorageUtils.HashData(enteredPin)) {
                    finishWithOk()
                    return
                } else if (PrefsHelper.getBoolean(context, "velroLioEnabled") && fakePin == StorageUtils.HashData(enteredPin)) {
                    finishWithFakeResult()
                    return
                } else {

                    // A delay of 0 posts the keyboard hide to run after this callback returns; any
                    // failure is only logged.
                    Handler().postDelayed({
                        with(activity?.window?.decorView) {
                            this?.let {
                                try {
                                    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                                        this.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }, 0)
                    binding.otpView.setText("")

                    lastError = "Pin match error"
                    otpValue = enteredPin
                    // otpValue keeps the rejected text for the break-in record before capture
                    // starts.
                    capturePhoto()
                }
            }
        })
        // Pattern attempts are judged by PatternVerifyListener, which calls back into
        // patternsMatch, finishWithOk, finishWithFakeResult and capturePhoto.
        binding.patternView.setOnConnectPatternListener(PatternVerifyListener(this))
        locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // With location permission, updates are requested before the camera surface is hooked up;
        // without it, only the surface is set up.
        if (PathUtils.hasPermissions(
                context, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        ) {
            val isGPSEnabled = locationManager.isProviderEnabled(
                LocationManager.GPS_PROVIDER
            )

            // get network provider status
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            val locationListenerGPS = LocationUpdateListener(this)
            locationListener = locationListenerGPS
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

            } else {
                // GPS is preferred, and network is used only when GPS is off; with neither
                // enabled, no updates are requested. An interval and distance of 0 ask for updates
                // as often as the provider sends them.
                if (isGPSEnabled) {
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 0L, 0F, locationListenerGPS
                    )
                } else if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER, 0L, 0F, locationListenerGPS
                    )
                }
                val holder = binding.mainSurface.holder
                holder!!.addCallback(this)
                // Push buffers were required for Camera previews on early Android versions; later
                // versions ignore this setting.
                holder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
            }
        } else {
            val holder = binding.mainSurface.holder
            holder!!.addCallback(this)
            holder!!.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
        }
        securityMode = PrefsHelper.getString(context, "security_mode")
        if (securityMode.isNotEmpty()) {
            binding.setSwitchLayout.visibility = View.GONE
            // A "Data" key in the arguments shows the error text for the chosen input; other
            // arguments, or none, leave it hidden.
            val isError = arguments != null && !requireArguments().isEmpty && requireArguments().containsKey("Data")
            Log.e("EROR STATE", "" + isError)
            if (securityMode == "pin_mode") {
                binding.titleView.text = "Enter Pin"
                if (isError)
                    binding.errorText.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.error_pin_matching)
                    }
            } else {
                // Every stored mode other than pin_mode shows the pattern input.
                binding.titleView.text = "Enter Pattern".toString()
                binding.patternView.visibility = View.VISIBLE
                binding.otpView.visibility = View.GONE
                if (isError)
                    binding.errorText.apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.error_pattern_matching)
                    }

            }
        }
        // The confirm button repeats the PIN check without the 4-character rule and without hiding
        // the keyboard.
        binding.confirmButton.setOnClickListener {
            val pin = PrefsHelper.getString(context, "app_pin")
            val fakePin = PrefsHelper.getString(context, "fake_app_pin")
            val optValue = binding.otpView.text.toString().trim()
            if (pin == StorageUtils.HashData(optValue)) {
                finishWithOk()
            } else if (PrefsHelper.getBoolean(context, "velroLioEnabled") && fakePin == StorageUtils.HashData(optValue)) {
                finishWithFakeResult()
            } else {
                lastError = "Pin match error"
                otpValue = optValue
                capturePhoto()
            }

        }
    }

    /**
     * Result code 1 equals Activity.RESULT_FIRST_USER and tells the opener that the fake code was
     * used. If the flag is off at this point, the screen closes as cancelled instead.
     */
    fun finishWithFakeResult() {
        if (PrefsHelper.getBoolean(context, "velroLioEnabled")) {
            activity?.setResult(1)
        } else {
            activity?.setResult(Activity.RESULT_CANCELED)
        }
        activity?.finish()
    }


    fun finishWithOk() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }


    /**
     * A null on either side gives false, and equal sizes are then compared index by index, with
     * each step also checking one element ahead. For example, [0, 1, 2] against [0, 1, 5] fails at
     * index 1, because the look-ahead finds 2 ≠ 5. Two empty lists match, since the loop never
     * runs.
     */
    fun patternsMatch(pattern1: ArrayList<Int>?, pattern2: ArrayList<Int>?): Boolean {
        if (pattern1 == null || pattern2 == null) {
            return false
        }

        if (pattern1.size != pattern2.size) {
            return false
        }

        var cnt = 0
        var cnt2 = 0
        for (value in pattern1) {
            if (pattern1.size - 1 > cnt) {
                if (pattern1[cnt2 + 1] != pattern2[cnt2 + 1]) {
                    return false
                }
            }

            if (value != pattern2[cnt2]) {
                return false
            } else {
                cnt2++
            }
            cnt++
        }

        return true
    }

    fun capturePhoto() {
        // Further wrong attempts are ignored while a picture is pending.
        if (!shouldCapture) {
            return
        }
        try {
            // progressDialog comes from BaseFragment; errors while showing it are only logged.
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        shouldCapture = false
        try {
            // Throws when the camera was never opened, for example with no front camera, because
            // camera and pictureCallback are lateinit. The catch then closes the screen as
            // cancelled with lastError, the same result onBreakInSaved sets.
            camera.takePicture(null, null, pictureCallback)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
            } catch (e2: Exception) {
            }
            shouldCapture = true
            activity?.setResult(Activity.RESULT_CANCELED, Intent().putExtra("Data", lastError))
            activity?.finish()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        if (!cameraReady) return
        // Parameters are read and written back unchanged before the preview starts; takePicture
        // needs a running preview.
        cameraParameters = camera.parameters
        camera.parameters = cameraParameters
        camera.startPreview()
        // The picture callback is created only once a preview is running.
        pictureCallback = BreakInPhotoCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        val int = -1
        val cameraInfo = Camera.CameraInfo()
        var cameraIndex = int
        // Takes the first front-facing camera; without one, cameraIndex stays -1 and nothing is
        // opened.
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraIndex = i
                break
            }
        }
        if (cameraIndex == -1) return
        camera = Camera.open(cameraIndex)
        try {
            camera.setPreviewDisplay(holder)
            cameraReady = true
        } catch (e: IOException) {
            e.printStackTrace()
            // On failure the camera is released and cameraReady stays false, so the later
            // callbacks skip it.
            camera.release()
        }

    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        if (!cameraReady) return
        // Cleared first, so no later surface callback touches the released camera.
        cameraReady = false
        camera.stopPreview()
        camera.release()
    }

    /** The code entered last, kept for the break-in record. */
    @JvmField
    var otpValue: String = ""

    /** The code the field completed last (OtpInputCallback). */
    @JvmField
    var enteredPasscode: String? = null

    /** Set once the break-in row of a wrong code is stored. */
    @JvmField
    var photoSaved = false

    fun onPasscodeCorrect() = finishWithOk()

    fun onFakePasscode() = finishWithFakeResult()

    /**
     * Only lastError is set here; otpValue keeps whatever was last stored.
     */
    fun onPasscodeWrong() {
        lastError = "Pin match error"
        capturePhoto()
    }

    /**
     * Runs once the break-in photo of a wrong code is stored or could not be written: the lock
     * closes as cancelled with "Data", the error, so that the screen which opened it shows it
     * again with the error.
     */
    fun onBreakInSaved() {
        // Dismiss failures are ignored, so the result below is always set.
        try {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
        }
        activity?.setResult(Activity.RESULT_CANCELED, Intent().putExtra("Data", lastError))
        activity?.finish()
    }
}
