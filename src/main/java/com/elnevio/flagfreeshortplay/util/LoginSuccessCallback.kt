/*
 * Adapts the parameterless success callback into the shared boolean result by reporting true.
 */
package com.elnevio.flagfreeshortplay.util

// 登录/会员校验通过时回调 true
class LoginSuccessCallback(
    private val onResult: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onResult(true)
    }
}
