package com.elnevio.flagfreeshortplay.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.elnevio.flagfreeshortplay.app.MyApplication
import com.elnevio.flagfreeshortplay.viewmodel.AppViewModel
import permission.PermissionUtils

/**
 * 从 AppViewModel 中获取一个 LiveData 对象，然后调用 observe() 方法来进行数据观察和处理
 * @param this@appViewModelObserve LifecycleOwner 对象，通常为 Activity 或 Fragment
 * @param liveData Function1<AppViewModel, LiveData<T>> 获取类对象中LiveData的方法
 * @param observer Observer<T> 数据观察者对象，用于处理返回的 LiveData 对象中的数据
 */
inline fun <reified T> LifecycleOwner.appViewModelObserve(
    liveData: AppViewModel.() -> LiveData<T>,
    observer: Observer<T>
) {
    // Observes the app-wide AppViewModel held by MyApplication, bound to this owner, so
    // observation ends when this owner is destroyed.
    liveData.invoke(MyApplication.getInstance().getAppViewModel()).observe(this@appViewModelObserve, observer)
}

/**
 * 用于判断权限
 * @param permissions List<String> 需要判断的权限
 * @param hasPermissionAction () -> Unit 权限满足要执行的方法
 * @param noPermissionAction () -> Unit 不满足权限要执行的方法
 */
inline fun Context.doIfHasPermission(
    permissions: List<String>,
    hasPermissionAction: () -> Unit,
    noPermissionAction: () -> Unit = {},
) {
    // An empty permission list counts as not granted, so noPermissionAction runs; all stops at the
    // first permission not granted.
    val checkResult = permissions.isNotEmpty() && permissions.all { PermissionUtils.isGranted(this, it) }
    if (checkResult) hasPermissionAction() else noPermissionAction()
}
