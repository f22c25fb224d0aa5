/*
 * Login screen built on AhzyLoginActivity. Its static launchers check the channel list, then start
 * it with a fixed request code and the allowed login channels passed by enum name. Creation ends
 * by running the shared activity setup and binding this activity and its view model into the
 * layout.
 */
package com.elnevio.flagfreeshortplay.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import setup.ActivitySetup
import com.welsalia.base.util.ActivityStarter
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.elnevio.flagfreeshortplay.databinding.ActivityLoginBinding
import com.elnevio.flagfreeshortplay.util.AppUtil
import com.elnevio.flagfreeshortplay.util.logInfo

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    override fun isSupportToolbar(): Boolean = false

    override fun getPolicyTextView(): TextView = mViewBinding.tvUser

    companion object {

        /** 微信登录 请求码 */
        const val WECHAT_LOGIN_REQUEST_CODE = 1102

        /** 启动 登录界面 */
        fun start(any: Any, loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)) {

            // start returns silently when login is disabled in local configuration, so the caller
            // gets no screen and no error.
            if (!AppUtil.loginIsEnable()) {
                logInfo("本地配置未开启登录，无法进入。详情见 AppConfig.loginIsEnable")
                return
            }

            // An empty channel list throws before anything is launched.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            ActivityStarter(any).apply {
                // 设置微信登录的请求码
                requestCode = WECHAT_LOGIN_REQUEST_CODE
                // Channels travel as name strings, so the default [WECHAT, QQ] is sent as the list
                // "WECHAT", "QQ".
                putExtras("login_channel_list", loginTypeList.map { loginType -> loginType.name })
            }.startActivity(LoginActivity::class.java, null)
        }

        /** 使用 new task 启动登录界面 */
        fun startNewTask(any: Any, loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)) {

            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            ActivityStarter(any).apply {
                // 设置微信登录的请求码
                requestCode = WECHAT_LOGIN_REQUEST_CODE
                // Android requires NEW_TASK when an activity is launched from a non-Activity
                // context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtras("login_channel_list", loginTypeList.map { loginType -> loginType.name })
            }.startActivity(LoginActivity::class.java, null)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivitySetup.setUp(this)
        mViewBinding.onClickListener = this
        mViewBinding.viewModel = mViewModel
    }
}
