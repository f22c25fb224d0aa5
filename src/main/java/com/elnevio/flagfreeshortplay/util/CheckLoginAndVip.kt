/*
 * Gates an action behind login and VIP checks. Each public entry reports success at once when the
 * local config turns login or VIP off, or when auditing is on and validInAuditing is false;
 * otherwise it hands off to a headless fragment. The companion stores the requested check in
 * checkAction and adds the fragment to the activity. onActivityCreated then attaches the login and
 * VIP result observers to the fragment lifecycle and runs checkAction. The fragment opens the
 * login activity or the VIP page through those observers, reports through onFail or onSuccess, and
 * then schedules its own removal.
 */
package com.elnevio.flagfreeshortplay.util

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import toast.ToastHelper


import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.CommonLib
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AuditUtils

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * CheckLoginAndVip 是一个用于检查用户登录状态和VIP状态的工具类。
 * 它提供了检查用户是否已登录、是否拥有VIP身份的方法，以及在未登录或非VIP情况下的处理逻辑。
 */
object CheckLoginAndVip {

    /**
     * 检查登录状态 检查到未登录时立即启动登录页面，登录失败时回调。
     *
     * @param activity  当前活动
     * @param loginToastMsg 登录提示消息
     * @param validInAuditing 是否在审核期间有效
     * @param onFail    登录失败回调
     * @param onSuccess 登录成功回调
     */
    fun checkLogin(
        activity: FragmentActivity,
        loginToastMsg: String? = null,
        validInAuditing: Boolean = false,
        onFail: ((CheckLoginAndVipFailType) -> Unit)? = null,
        onSuccess: () -> Unit
    ) {
        // When local config turns login off, the check counts as passed, so onFail is never called
        // on this path.
        if (!AppUtil.loginIsEnable()) {
            logInfo("本地配置未开启登录，将执行成功回调")
            onSuccess()
            return
        }
        // While auditing, the check is skipped unless the caller passes validInAuditing = true;
        // with auditing on and the default false, onSuccess runs without any UI.
        if (AuditUtils.isAuditing() && !validInAuditing) {
            onSuccess()
            return
        }
        // Nothing else runs synchronously after this call; onSuccess or onFail fires later, from
        // the fragment.
        CheckLoginAndVipFragment.startCheckLogin(
            activity,
            loginToastMsg,
            validInAuditing,
            onFail,
            onSuccess
        )
    }

    /**
     * 检查登录状态和VIP状态 检查到未登录时立即启动登录页面，登录成功后再启动VIP页面。
     *
     * @param activity        当前活动
     * @param vipFragmentClazz VIP页面
     * @param loginToastMsg   登录提示消息
     * @param vipToastMsg     VIP提示消息
     * @param validInAuditing 是否在审核期间有效
     * @param onFail          失败回调
     * @param onSuccess       成功回调
     */
    fun checkLoginAndVip(
        activity: FragmentActivity,
        vipFragmentClazz: Class<out AhzyVipFragment<*, *>>,
        loginToastMsg: String? = null,
        vipToastMsg: String? = null,
        validInAuditing: Boolean = false,
        onFail: ((CheckLoginAndVipFailType) -> Unit)? = null,
        onSuccess: () -> Unit
    ) {
        // Only the VIP switch is checked here, not the login switch, so turning VIP off skips the
        // whole login-plus-VIP chain.
        if (!AppUtil.vipIsEnable()) {
            logInfo("本地配置未开启会员，将执行成功回调")
            onSuccess()
            return
        }
        if (AuditUtils.isAuditing() && !validInAuditing) {
            onSuccess()
            return
        }
        CheckLoginAndVipFragment.startCheckLoginAndVip(
            activity,
            vipFragmentClazz,
            loginToastMsg,
            vipToastMsg,
            validInAuditing,
            onFail,
            onSuccess
        )
    }

    /**
     * 跳转到VIP页面，并获得VIP结果 检查到非VIP时立即跳转到VIP页面。
     *
     * @param activity        当前活动
     * @param vipFragmentClazz VIP页面
     * @param validInAuditing 是否在审核期间有效
     * @param onResult        结果回调
     */
    fun toVipAndGetResult(
        activity: FragmentActivity,
        vipFragmentClazz: Class<out AhzyVipFragment<*, *>>,
        validInAuditing: Boolean = false,
        onResult: (Boolean) -> Unit
    ) {
        // All three shortcuts report true, so onResult hears from the fragment path only when none
        // of them applies.
        if (!AppUtil.vipIsEnable()) {
            logInfo("本地配置未开启会员，将执行成功回调")
            onResult(true)
            return
        }
        if (AuditUtils.isAuditing() && !validInAuditing) {
            onResult(true)
            return
        }
        // An existing VIP gets true here without any fragment being added.
        if (CommonLib.isVip(activity)) {
            onResult(true)
            return
        }
        // Unlike the other entries, this one passes no VIP toast message; the companion passes
        // null.
        CheckLoginAndVipFragment.startCheckVip(
            activity,
            vipFragmentClazz,
            validInAuditing,
            onResult
        )
    }

    /**
     * Tells onFail which stage failed: failOnLogin comes from the login fail callback and
     * failOnVip from the VIP fail callback.
     */
    enum class CheckLoginAndVipFailType {
        failOnLogin,
        failOnVip
    }

    // 使用 contain-Fragment 保住 activity 下的 activityResultRegistry
    class CheckLoginAndVipFragment : Fragment() {

        /**
         * Built on first access from the host activity's activityResultRegistry, so it needs the
         * fragment attached; onActivityCreated is the first to touch it.
         */
        private val loginResultLauncherLifecycleObserver by lazy {
            val activityResultRegistry =
                requireActivity().activityResultRegistry
            AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activityResultRegistry)
        }

        /**
         * Its successCallback also marks a VIP result that is still pending; startCheckVip and the
         * removal logic both read it.
         */
        private val vipResultLauncherLifecycleObserver by lazy {
            val activityResultRegistry =
                requireActivity().activityResultRegistry
            AhzyVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry)
        }

        /**
         * Removal goes ahead only while the static reference is set and the activity's fragment
         * manager still finds the tag.
         */
        fun removeCheckLoginAndVipFragment() {
            if (checkLoginAndVipFragment != null && requireActivity().supportFragmentManager.findFragmentByTag(
                    checkLoginAndVipFragmentTag
                ) != null
            ) {
                // The removal is posted on a new main-thread scope and delayed 200 ms, so it runs
                // after the calling callback has returned.
                MainScope().launch {
                    delay(200)
                    // Gone already (an earlier removal), or a VIP page opened after the login step still reports here.
                    if (!isAdded || vipResultLauncherLifecycleObserver.successCallback != null) return@launch
                    // commitNowAllowingStateLoss removes the fragment synchronously even after the
                    // activity has saved its state. Clearing the static reference makes the next
                    // check create a new fragment.
                    requireActivity().supportFragmentManager.beginTransaction()
                        .remove(checkLoginAndVipFragmentInstance)
                        .commitNowAllowingStateLoss()
                    checkLoginAndVipFragment = null
                }
            }
        }

        internal fun startCheckLogin(
            loginToastMsg: String? = null,
            validInAuditing: Boolean = false,
            onFail: ((CheckLoginAndVipFailType) -> Unit)? = null,
            onSuccess: () -> Unit
        ) {
            // The audit check is repeated because this runs later than the caller's check; success
            // here still schedules removal.
            if (AuditUtils.isAuditing() && !validInAuditing) {
                onSuccess.invoke()
                removeCheckLoginAndVipFragment()
                return
            }
            // Both outcome callbacks report first and then schedule removal of the fragment.
            AhzyLoginActivity.launchLogin(
                loginResultLauncherLifecycleObserver,
                requireContext(),
                loginToastMsg,
                {
                    onFail?.invoke(CheckLoginAndVipFailType.failOnLogin)
                    removeCheckLoginAndVipFragment()
                },
                {
                    onSuccess.invoke()
                    removeCheckLoginAndVipFragment()
                }
            )
        }

        internal fun startCheckLoginAndVip(
            vipFragmentClazz: Class<out AhzyVipFragment<*, *>>,
            loginToastMsg: String? = null,
            vipToastMsg: String? = null,
            validInAuditing: Boolean = false,
            onFail: ((CheckLoginAndVipFailType) -> Unit)? = null,
            onSuccess: () -> Unit
        ) {
            // Chains VIP after login: login success runs startCheckVip instead of onSuccess. The
            // removal scheduled after login success then finds successCallback set, so the
            // fragment stays while the VIP page is open.
            startCheckLogin(loginToastMsg, validInAuditing, onFail) {
                startCheckVip(vipFragmentClazz, vipToastMsg, validInAuditing, onFail, onSuccess)
            }
        }

        internal fun startCheckVip(
            vipFragmentClazz: Class<out AhzyVipFragment<*, *>>,
            vipToastMsg: String? = null,
            validInAuditing: Boolean = false,
            onFail: ((CheckLoginAndVipFailType) -> Unit)?,
            onSuccess: () -> Unit
        ) {
            if (AuditUtils.isAuditing() && !validInAuditing) {
                onSuccess.invoke()
                removeCheckLoginAndVipFragment()
                return
            }
            val vipObserver = vipResultLauncherLifecycleObserver
            val context = requireContext()
            // Both wrappers schedule removal after reporting, matching the login path.
            val vipFailCallback = {
                onFail?.invoke(CheckLoginAndVipFailType.failOnVip)
                removeCheckLoginAndVipFragment()
            }
            val vipSuccessCallback = {
                onSuccess.invoke()
                removeCheckLoginAndVipFragment()
            }
            if (!CommonLib.isVip(context)) {
                // The toast shows on every non-VIP call, even when the page is not launched again.
                if (vipToastMsg != null) {
                    ToastHelper.show(context, vipToastMsg)
                }
                // 已有待处理的开通结果时不再重复启动
                if (vipObserver.successCallback != null) {
                    logInfo("please wait for the topup result")
                } else {
                    // The callbacks are stored on the observer before launching, so they are in
                    // place whenever the result comes back through it.
                    vipObserver.successCallback = vipSuccessCallback
                    vipObserver.failCallback = vipFailCallback
                    // The VIP page opens inside FragmentContainActivity, which gets the page class
                    // name under INTENT_FRAGMENT_NAME.
                    val intent = Intent(context, FragmentContainActivity::class.java)
                    intent.putExtra("INTENT_FRAGMENT_NAME", vipFragmentClazz.name)
                    vipObserver.mGetResultLauncher.launch(intent)
                }
            } else {
                // An existing VIP gets success at once, and removal is scheduled as usual.
                vipSuccessCallback.invoke()
            }
        }

        /**
         * Runs when the fragment attaches. The observers are added before checkAction runs, so
         * both are created and observing before any launch.
         */
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)

            lifecycle.addObserver(loginResultLauncherLifecycleObserver)
            lifecycle.addObserver(vipResultLauncherLifecycleObserver)
            checkAction.invoke()
        }

        companion object {
            /**
             * Holds the single shared fragment instance; null means the next access creates a new
             * one.
             */
            private var checkLoginAndVipFragment: CheckLoginAndVipFragment? = null
            /**
             * The fragment is added under this tag and later looked up by it.
             */
            private val checkLoginAndVipFragmentTag = javaClass.simpleName
            /**
             * Holds the pending check. Each companion entry point sets it just before adding the
             * fragment, and a newer call replaces an older one.
             */
            private var checkAction: (() -> Unit) = {}
            /**
             * Creates and caches the instance on demand, so add and remove act on the same object.
             */
            private val checkLoginAndVipFragmentInstance
                get() = checkLoginAndVipFragment ?: CheckLoginAndVipFragment().also {
                    checkLoginAndVipFragment = it
                }

            private fun addCheckLoginAndVipFragment(activity: FragmentActivity) {
                // The fragment is added only when none with this tag exists, so a second call
                // while one is attached adds no duplicate.
                if (activity.supportFragmentManager.findFragmentByTag(checkLoginAndVipFragmentTag) == null) {
                    activity.supportFragmentManager.beginTransaction()
                        .add(
                            checkLoginAndVipFragmentInstance,
                            checkLoginAndVipFragmentTag
                        )
                        .commitNowAllowingStateLoss()
                }
            }

            fun startCheckLogin(
                activity: FragmentActivity,
                loginToastMsg: String? = null,
                validInAuditing: Boolean = false,
                onFail: ((CheckLoginAndVipFailType) -> Unit)?,
                onSuccess: () -> Unit
            ) {
                // checkAction is set before the add because commitNowAllowingStateLoss attaches
                // the fragment synchronously, and onActivityCreated can run checkAction during
                // that add.
                checkAction = {
                    checkLoginAndVipFragmentInstance.startCheckLogin(
                        loginToastMsg,
                        validInAuditing,
                        onFail,
                        onSuccess
                    )
                }
                addCheckLoginAndVipFragment(activity)
            }

            fun startCheckLoginAndVip(
                activity: FragmentActivity,
                vipFragmentClazz: Class<out AhzyVipFragment<*, *>>,
                loginToastMsg: String? = null,
                vipToastMsg: String? = null,
                validInAuditing: Boolean = false,
                onFail: ((CheckLoginAndVipFailType) -> Unit)?,
                onSuccess: () -> Unit
            ) {
                checkAction = {
                    checkLoginAndVipFragmentInstance.startCheckLoginAndVip(
                        vipFragmentClazz,
                        loginToastMsg,
                        vipToastMsg,
                        validInAuditing,
                        onFail,
                        onSuccess
                    )
                }
                addCheckLoginAndVipFragment(activity)
            }

            fun startCheckVip(
                activity: FragmentActivity,
                vipFragmentClazz: Class<out AhzyVipFragment<*, *>>,
                validInAuditing: Boolean = false,
                onResult: (Boolean) -> Unit
            ) {
                // VIP-only check: onResult is wrapped in LoginFailCallback and
                // LoginSuccessCallback to fit the onFail and onSuccess parameters.
                checkAction = {
                    checkLoginAndVipFragmentInstance.startCheckVip(
                        vipFragmentClazz,
                        null,
                        validInAuditing,
                        LoginFailCallback(onResult),
                        LoginSuccessCallback(onResult)
                    )
                }
                addCheckLoginAndVipFragment(activity)
            }
        }
    }
}
