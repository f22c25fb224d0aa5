/*
 * Adapts a login or membership failure into a boolean result, reporting false whatever failure
 * type arrives.
 */
package com.elnevio.flagfreeshortplay.util

// 登录/会员校验未通过时回调 false
class LoginFailCallback(
    private val onResult: (Boolean) -> Unit
) : (CheckLoginAndVip.CheckLoginAndVipFailType) -> Unit {
    override fun invoke(type: CheckLoginAndVip.CheckLoginAndVipFailType) {
        onResult(false)
    }
}
