/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the account. It holds the sign-in
 * stand-in and the billing stand-in's VIP state in SharedPreferences. Nobody is signed in and nobody is VIP unless
 * a test's own call (signIn, setVip) says so; the login and VIP pages cannot reach a real channel.
 */
package com.welsalia.common

import android.content.Context
import android.content.SharedPreferences

object CommonLib {

    private const val ACCOUNT = "account"
    private const val VIP = "vip"

    internal fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("ahzy_common", Context.MODE_PRIVATE)

    @JvmStatic
    fun getAccount(context: Context): String? = prefs(context).getString(ACCOUNT, null)

    @JvmStatic
    fun isLogin(context: Context): Boolean = getAccount(context) != null

    /** The sign-in stand-in's only way in: a test signs a user in (null signs out). */
    @JvmStatic
    fun signIn(context: Context, account: String?) {
        prefs(context).edit().putString(ACCOUNT, account).apply()
    }

    @JvmStatic
    fun isVip(context: Context): Boolean = prefs(context).getBoolean(VIP, false)

    /** The billing stand-in's only way to a paid VIP: a test's own call. */
    @JvmStatic
    fun setVip(context: Context, vip: Boolean) {
        prefs(context).edit().putBoolean(VIP, vip).apply()
    }
}
