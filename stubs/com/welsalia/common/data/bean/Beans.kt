/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the beans of the VIP and login
 * pages.
 */
package com.welsalia.common.data.bean

import androidx.databinding.ObservableBoolean

/** One VIP good; prices in yuan. A good with reducedSwitch on is offered at reducedPrice when the user leaves. */
data class GoodInfo(
    val id: String,
    val name: String,
    val price: Double,
    val originalPrice: Double?,
    val reducedSwitch: Boolean?,
    val reducedPrice: Double?
)

/** A good as the goods list shows it, with its selection. */
class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))

enum class PayChannel(val title: String) { WEPAY("微信支付"), ALIPAY("支付宝") }

enum class LoginChannel(val title: String) { WECHAT("微信"), QQ("QQ") }
