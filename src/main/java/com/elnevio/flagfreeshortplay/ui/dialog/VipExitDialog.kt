/*
 * Exit offer for a VIP product: the layout binds goodInfoWrap for display and calls clickPay or
 * clickClose, which report true or false to the callback and dismiss.
 */
package com.elnevio.flagfreeshortplay.ui.dialog

import com.welsalia.common.data.bean.GoodInfoWrap
import com.elnevio.flagfreeshortplay.databinding.DialogVipExitBinding
import com.elnevio.flagfreeshortplay.ui.base.BaseDialog

class VipExitDialog(private val goodInfoWrap: GoodInfoWrap, private val onClickListener: (pay: Boolean) -> Unit) : BaseDialog<DialogVipExitBinding>() {

	override fun initData() {

	}

	override fun initListener() {

	}

	override fun initDialogView() {
		binding.setOnClickListener(this)
		binding.setData(goodInfoWrap)
	}

	fun clickClose() {
		onClickListener.invoke(false)
		dismiss()
	}

	fun clickPay() {
		onClickListener.invoke(true)
		dismiss()
	}

}
