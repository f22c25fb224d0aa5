/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the login page and its launcher.
 * The sign-in stand-in reaches no channel: a channel tap completes the login (RESULT_OK) only when a test's own
 * call (CommonLib.signIn) has signed a user in, otherwise it says the channel is unavailable. launchLogin answers
 * at once when already signed in, else opens the app's login activity (the manifest's subclass of this one) and
 * reports through the observer.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.base.AhzyActivity
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.base.ResultLauncherLifecycleObserver

class AhzyLoginViewModel(app: Application) : AhzyViewModel(app) {
    /** The channels the page offers, from the extra "login_channel_list" (enum names); all when absent. */
    val loginChannelList = MutableLiveData<List<LoginChannel>>()
}

abstract class AhzyLoginActivity<VB : ViewBinding> : AhzyActivity<VB, AhzyLoginViewModel>() {

    final override val mViewModel: AhzyLoginViewModel by lazy { ViewModelProvider(this).get(AhzyLoginViewModel::class.java) }

    abstract fun getPolicyTextView(): TextView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewModel.loginChannelList.value = intent.getStringArrayListExtra(LOGIN_CHANNEL_LIST)?.map { LoginChannel.valueOf(it) }
            ?: LoginChannel.values().toList()
        getPolicyTextView().text = "登录即表示您已阅读并同意《用户协议》和《隐私政策》"
    }

    fun onClickLogin(channel: LoginChannel) {
        if (CommonLib.isLogin(this)) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            Toast.makeText(this, "${channel.title}登录暂不可用", Toast.LENGTH_SHORT).show()
        }
    }

    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) :
        ResultLauncherLifecycleObserver(registry, "login", CommonLib::isLogin)

    companion object {
        const val LOGIN_CHANNEL_LIST = "login_channel_list"

        @JvmStatic
        fun launchLogin(
            observer: LoginResultLauncherLifecycleObserver,
            context: Context,
            toastMsg: String?,
            onFail: () -> Unit,
            onSuccess: () -> Unit
        ) {
            if (CommonLib.isLogin(context)) return onSuccess()
            toastMsg?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            observer.successCallback = onSuccess
            observer.failCallback = onFail
            observer.mGetResultLauncher.launch(Intent(context, loginActivityClass(context)))
        }

        private fun loginActivityClass(context: Context): Class<*> =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
                .map { Class.forName(it.name, false, context.classLoader) }
                .firstOrNull { AhzyLoginActivity::class.java.isAssignableFrom(it) }
                ?: throw IllegalStateException("the manifest names no login activity")
    }
}
