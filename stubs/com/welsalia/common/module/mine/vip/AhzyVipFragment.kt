/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the VIP page. It lists the goods of
 * goods.json (next to this file) with the subclass's item layout and BR id, keeps the selected good and pay channel,
 * and pays through the billing stand-in, which reaches no payment channel: every order stays unpaid. Only a test's
 * own call (CommonLib.setVip) makes a user VIP; "recheck" then confirms it and leaves the page.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.welsalia.common.CommonLib
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyFragment
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.module.base.ResultLauncherLifecycleObserver
import org.json.JSONArray
import org.json.JSONObject

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    val goodList: List<GoodInfoWrap>? = loadGoods()

    val selectedGood = MutableLiveData(goodList?.firstOrNull()?.also { it.select.set(true) })

    val selectedPayChannel = MutableLiveData(PayChannel.WEPAY)

    fun select(good: GoodInfoWrap) {
        selectedGood.value?.select?.set(false)
        good.select.set(true)
        selectedGood.value = good
    }

    private fun loadGoods(): List<GoodInfoWrap>? {
        val text = AhzyVipViewModel::class.java.getResourceAsStream("goods.json")?.reader()?.use { it.readText() } ?: return null
        val array = JSONArray(text)
        return (0 until array.length()).map { array.getJSONObject(it).toGood() }
    }

    private fun JSONObject.toGood() = GoodInfoWrap(
        GoodInfo(
            getString("id"), getString("name"), getDouble("price"),
            if (has("originalPrice")) getDouble("originalPrice") else null,
            if (has("reducedSwitch")) getBoolean("reducedSwitch") else null,
            if (has("reducedPrice")) getDouble("reducedPrice") else null
        )
    )
}

abstract class AhzyVipFragment<VB : ViewBinding, VM : AhzyVipViewModel> : AhzyFragment<VB, VM>() {

    abstract fun getGoodItemLayoutId(): Int

    abstract fun getGoodItemBrId(): Int

    abstract fun getVipGoodRecyclerView(): RecyclerView?

    abstract fun getProtocolTextView(): TextView?

    abstract fun getVipProtocolColor(): Int

    abstract fun getRecheckVipTextView(): TextView?

    abstract fun getRecheckVipColor(): Int

    open fun addItemDecoration(vipGoodRecyclerView: RecyclerView) {}

    /** Back (fromBar: the bar's back button); true when handled, else the page closes. */
    open fun onKeyBack(fromBar: Boolean): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getProtocolTextView()?.apply {
            text = "开通即表示您已阅读并同意《会员服务协议》"
            setTextColor(getVipProtocolColor())
        }
        getRecheckVipTextView()?.apply {
            text = "已开通会员？点此刷新"
            setTextColor(getRecheckVipColor())
            setOnClickListener { recheckVip() }
        }
        getVipGoodRecyclerView()?.let {
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(it)
            it.adapter = GoodAdapter(mViewModel.goodList.orEmpty())
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onKeyBack(false)) requireActivity().finish()
            }
        })
    }

    /** Pays for the selected good with the selected channel, at its reduced price when [reduced]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmOverloads
    fun pay(view: View?, reduced: Boolean = false) {
        val good = mViewModel.selectedGood.value?.goodInfo ?: return toast("请选择会员套餐")
        val channel = mViewModel.selectedPayChannel.value ?: PayChannel.WEPAY
        val price = if (reduced) good.reducedPrice ?: good.price else good.price
        toast("${channel.title}暂不可用，${good.name} ¥%.2f 未支付".format(price))
    }

    private fun recheckVip() {
        if (CommonLib.isVip(requireContext())) {
            toast("您已是会员")
            requireActivity().finish()
        } else {
            toast("未查询到会员信息")
        }
    }

    private fun toast(text: String) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()

    private inner class GoodAdapter(private val goods: List<GoodInfoWrap>) : RecyclerView.Adapter<GoodHolder>() {
        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GoodHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getGoodItemLayoutId(), parent, false)
        )

        override fun onBindViewHolder(holder: GoodHolder, position: Int) {
            holder.binding.setVariable(getGoodItemBrId(), goods[position])
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickListener { mViewModel.select(goods[position]) }
        }
    }

    private class GoodHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) :
        ResultLauncherLifecycleObserver(registry, "vip", CommonLib::isVip)
}
