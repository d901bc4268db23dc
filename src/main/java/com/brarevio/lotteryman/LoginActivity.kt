package com.brarevio.lotteryman

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.brarevio.lottery.asynctask.AsyncTaskUtils
import com.brarevio.lottery.asynctask.CallEarliest
import com.brarevio.lottery.asynctask.Callable
import com.brarevio.lottery.asynctask.Callback
import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.VipcLoginUserModel
import com.brarevio.lottery.uitl.ApiAddressHelper
import com.brarevio.lottery.uitl.AuthManager
import com.brarevio.lottery.uitl.HttpHelper
import com.brarevio.lottery.uitl.PasswordHelp
import com.brarevio.lottery.uitl.StrUtil
import com.brarevio.lottery.uitl.ToastUtils
import com.brarevio.lottery.view.ProgressView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 登录: signs in with mobile number and password against `ApiAddressHelper.Login()`.
 *
 * A successful answer (status 0) carries the account ([VipcLoginUserModel]) in `model` and the
 * session token in `addition`. The screen then hands it to [AuthManager.loggedIn] (session in
 * [LotteryManApplication], login saved in [PasswordHelp], "update_userinfo" broadcast, sticky
 * MainHallAdvertEvent as logout does, [AuthManager.isLoginSuccess]) and closes.
 */
class LoginActivity : AppCompatActivity() {
    private lateinit var mobileEt: EditText
    private lateinit var passwordEt: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        mobileEt = findViewById<EditText>(R.id.mobileEt)!!
        passwordEt = findViewById<EditText>(R.id.passwordEt)!!
        // Logout keeps the number in slot 0, so it is offered again.
        mobileEt.setText(PasswordHelp.readPassword(this)[0])
        findViewById<Button>(R.id.loginBtn)!!.setOnClickListener { login() }
    }

    private fun login() {
        val mobile = mobileEt.text.toString().trim()
        val password = passwordEt.text.toString()
        if (StrUtil.isBlank(mobile) || StrUtil.isBlank(password)) {
            ToastUtils.show(this, getString(R.string.login_input_empty))
            return
        }
        val progress = ProgressView.createProgress(this)
        AsyncTaskUtils.doAsync(CallEarliest<String> { }, Callable<String> {
            HttpHelper.getInstance(this).Post(ApiAddressHelper.Login(), mapOf("mobile" to mobile, "password" to password))
        }, Callback<String> { s: String? ->
            ProgressView.dismissProgress(progress)
            if (StrUtil.isBlank(s)) {
                ToastUtils.showNetwrong(this)
                return@Callback
            }
            val model: BaseDataModel<VipcLoginUserModel>? = try {
                Gson().fromJson(s, object : TypeToken<BaseDataModel<VipcLoginUserModel>>() {}.type)
            } catch (e: Exception) {
                null
            }
            if (model == null || model.status != 0 || model.model == null) {
                ToastUtils.show(this, model?.msg ?: getString(R.string.login_failed))
                return@Callback
            }
            AuthManager.loggedIn(this, model, mobile, password)
            ToastUtils.show(this, getString(R.string.login_succeeded))
            finish()
        })
    }
}
