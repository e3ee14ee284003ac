package com.bravelor.app.splashnSecurity

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.LoginScreenBindingBase
import app.databinding.RegisterBindingBase
import app.gallery.PrefsHelper
import app.home.callbacks.ActivityResultHandler
import app.register.DefaultAlbumsCreator
import app.scope.AppScope
import builders.CoroutineBuilders
import com.bravelor.app.R
import com.bravelor.app.data.beans.APIError
import com.bravelor.app.data.beans.RegistrationBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Opens an account: registration by name and e-mail (auth/register), then the default albums
 * (DefaultAlbumsCreator) and the passcode (resultLauncher). The login screen (activity_login) asks
 * for the e-mail of an account, has the server send it an access code (auth/login/sendcode) and
 * opens VerifyCodeActivity to enter it. The buttons are the layouts' android:onClick handlers.
 */
class RegisterActivity : BaseActivity() {
    lateinit var binding: RegisterBindingBase
    private var loginBinding: LoginScreenBindingBase? = null

    /** Passcode setup once registered: ActivityResultHandler opens the dashboard, or the login. */
    @JvmField
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
    }

    /** btnRegister: registers the account, stores its token and id, then makes the default albums. */
    fun registerNow(view: View) {
        val name = binding.root.findViewById<EditText>(R.id.etName)!!.text.toString().trim()
        val email = binding.emailInput.text.toString().trim()
        if (name.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showMessageDialog("Error", "Please enter your name and a valid email address")
            return
        }
        showProgress()
        mediaApi.register(json(JSONObject().put("name", name).put("email", email)))
            .enqueue(object : Callback<RegistrationBean> {
                override fun onResponse(call: Call<RegistrationBean>, response: Response<RegistrationBean>) {
                    val bean = response.body()
                    if (!response.isSuccessful || bean == null) {
                        dismissProgress()
                        showServerError(response.errorBody())
                        return
                    }
                    getSharedPreferences("app_safePhoto", 0).edit().putString("device_token", bean.value).apply()
                    PrefsHelper.save(this@RegisterActivity, "id", bean.userId)
                    PrefsHelper.save(this@RegisterActivity, "emailId", email)
                    logAppsFlyerEvent(5)
                    // The progress stays until CreateAlbumCallback has the server's album ids.
                    CoroutineBuilders.launch(AppScope.INSTANCE, null, DefaultAlbumsCreator(this@RegisterActivity, null), 3)
                }

                override fun onFailure(call: Call<RegistrationBean>, t: Throwable) {
                    dismissProgress()
                    showMessageDialog("Error", getString(R.string.server_error))
                }
            })
    }

    /** tvLogin, and a passcode setup left unfinished: the login screen, with the e-mail given there. */
    fun loginNow(view: View) {
        val email = (view as? EditText)?.text?.toString().orEmpty()
        val login: LoginScreenBindingBase = DataBindingUtil.setContentView(this, R.layout.activity_login)
        login.emailField.setText(email)
        loginBinding = login
    }

    /** ivBack of the login screen: back to registration. */
    fun backToRegister(view: View) {
        loginBinding = null
        setContentView(binding.root)
    }

    /** btnLogin: the server mails an access code to the address, which VerifyCodeActivity asks for. */
    fun sendLoginCode(view: View) {
        val email = loginBinding?.emailField?.text.toString().trim()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showMessageDialog("Error", "Please enter a valid email address")
            return
        }
        showProgress()
        mediaApi.sendLoginCode(json(JSONObject().put("email", email)))
            .enqueue(object : Callback<APIError> {
                override fun onResponse(call: Call<APIError>, response: Response<APIError>) {
                    dismissProgress()
                    if (!response.isSuccessful) {
                        showServerError(response.errorBody())
                        return
                    }
                    PrefsHelper.save(this@RegisterActivity, "emailId", email)
                    logAppsFlyerEvent(6)
                    startActivity(Intent(this@RegisterActivity, VerifyCodeActivity::class.java))
                }

                override fun onFailure(call: Call<APIError>, t: Throwable) {
                    dismissProgress()
                    showMessageDialog("Error", getString(R.string.server_error))
                }
            })
    }

    private fun json(body: JSONObject): RequestBody = body.toString().toRequestBody("application/json".toMediaType())

    /** The server's reason for refusing, {"reason": …}, or the generic error without one. */
    private fun showServerError(errorBody: ResponseBody?) {
        val reason = try {
            JSONObject(errorBody?.string().orEmpty()).getString("reason")
        } catch (e: Exception) {
            getString(R.string.server_error)
        }
        showMessageDialog("Error", reason)
    }
}
