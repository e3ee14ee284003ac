/*
 * Asks for the access code sent to the stored email address. onCreate shows the address, attaches
 * an OtpListener to the code field and opens the soft keyboard. showWrongPinAndReset clears the
 * field, shows a snackbar and reopens the keyboard, and activity results go to
 * VerifyAndOrganiseHandler with 0.
 */
package com.bravelor.app.splashnSecurity

import android.os.Bundle
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import app.base.BaseActivity
import c.c_2
import com.google.android.material.snackbar.Snackbar
import com.bravelor.app.R
import app.databinding.OtpBindingBase
import app.gallery.PrefsHelper
import app.register.OtpListener
import app.events.VerifyAndOrganiseHandler

class VerifyCodeActivity : BaseActivity() {

    @JvmField val resultLauncher = this.registerForActivityResult(
        c_2()
    ) {
        VerifyAndOrganiseHandler(this, 0).onActivityResult(it)
    }

    lateinit var binding: OtpBindingBase

    companion object {
        const val defaultPosition = 0

        @JvmStatic
        fun showWrongPinAndReset(owner: VerifyCodeActivity) {
            owner.binding.otpView.setOTP("")
            val snackBar =
                Snackbar.make(owner.binding.root, "Wrong, Please Enter Pin Again", Snackbar.LENGTH_SHORT)
            snackBar.setBackgroundTint(owner.resources.getColor(R.color.purple_500))
            snackBar.show()
            // The keyboard comes back after 200 + 1300 = 1500 ms, which is about when a short
            // snackbar goes away.
            Handler().postDelayed({
                owner.showKeyboard()
            }, 200 + 1300)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        // If nothing is stored, toString() turns the missing value into the text "null", and that
        // text appears in the title.
        val email = PrefsHelper.getString(this, "emailId").toString()
        binding.titleText.text =
            "Check $email for an access code."


        binding.otpView.setOtpListener(OtpListener(this@VerifyCodeActivity))
        binding.otpView.b()

        showKeyboard()
    }

    fun showKeyboard() {
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(currentFocus, InputMethodManager.SHOW_IMPLICIT)
    }
}
