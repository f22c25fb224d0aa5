/*
 * Wraps the ByteDance DP content SDK. init reads a font preference, builds a DPSdkConfig from this
 * object's fixed flags, attaches a privacy controller that reads isTeenMode, then initialises and
 * starts the SDK. The start result is stored in isDPStarted before it is passed to the caller.
 * Every build, load, enter and upload method forwards its arguments unchanged to DPSdk.factory(),
 * which is fetched afresh on each call rather than held here.
 */
package com.elnevio.flagfreeshortplay.util.csj

import android.app.Application
import android.content.Context
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetBannerParams
import com.bytedance.sdk.dp.DPWidgetBubbleParams
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.DPWidgetInnerPushParams
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.DPWidgetTextChainParams
import com.bytedance.sdk.dp.DPWidgetVideoCardParams
import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams
import com.bytedance.sdk.dp.IDPNativeData
import com.bytedance.sdk.dp.IDPPrivacyController
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.elnevio.flagfreeshortplay.util.logInfo
import org.json.JSONObject

/**
 * Being a Kotlin object, the flags below are process-wide state shared by every caller.
 */
object CshXspHolder {

    // 日志标签
    private val logTag = "穿山甲_小视频"

    /**
     * Private fixed inputs to the builder: nothing in this object changes them, so init always
     * passes disableABTest false, newUser false and aliveSeconds 0.
     */
    private var disableABTest = false
    private var newUser = false
    private var aliveSec = 0
    /**
     * The privacy controller returns the current value each time it is asked rather than a copy
     * taken at init.
     */
    var isTeenMode = false
    /**
     * Written only in the start result lambda, so it stays false until start reports success and
     * becomes false again if a later start fails.
     */
    var isDPStarted = false

    // 外部初始化入口：接收回调并委托给 DP 初始化
    fun init(application: Application, callback: (isSuccess: Boolean) -> Unit = {}) {
        // Exceptions thrown while configuring or initialising are printed and reported to the
        // callback as a failure.
        try {
            initDp(application, callback)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(false)
        }
    }

    // 内部初始化逻辑：配置并启动 DP SDK，结果透传给回调
    private fun initDp(application: Application, callback: (isSuccess: Boolean) -> Unit = {}) {
        // A missing preferences key yields false, so the font falls back to normal size.
        val spDp = application.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE)
        // The elvis fallback keeps setXLFont a non-null Boolean.
        val setXLFont = spDp?.getBoolean("sp_key_xl_font", false)?: false

        // The luck feature is turned off explicitly while still receiving the application.
        val luckConfig = DPSdkConfig.LuckConfig().application(application).enableLuck(false)
        val config = DPSdkConfig.Builder()
            .debug(true)
            .disableABTest(disableABTest)
            .newUser(newUser)
            .aliveSeconds(aliveSec)
            .fontStyle(
                if (setXLFont) {
                    // Example: if sp_key_xl_font is stored as true, FONT_XL is chosen; if it is
                    // absent or false, FONT_NORMAL is chosen.
                    DPSdkConfig.ArticleDetailListTextStyle.FONT_XL
                } else {
                    DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL
                }
            )
            .luckConfig(luckConfig)
            .build()
        // Set on the built config before DPSdk.init receives it, so the controller is part of the
        // config the SDK is initialised with.
        config.setPrivacyController(object : IDPPrivacyController() {
            override fun isTeenagerMode(): Boolean {
                return isTeenMode
            }
        })

        // Initialised with the settings asset name and the assembled config; start is called only
        // after this returns.
        DPSdk.init(application, "SDK_Setting_5705618.json", config)
        // The flag is updated before logging and before the caller's callback, so a callback that
        // reads isDPStarted sees the new value.
        DPSdk.start { isSuccess, message ->
            isDPStarted = isSuccess
            logInfo("${logTag} start result=$isSuccess, msg=$message")
            callback(isSuccess) // 将结果透传给外层回调
        }
    }

    // 内部工具方法：获取穿山甲小视频工厂
    private fun getFactory(): IDPWidgetFactory = DPSdk.factory()

    // 创建双列Feed流组件
    fun buildDoubleFeedWidget(params: DPWidgetGridParams?): IDPWidget {
        // Builders return the IDPWidget straight from the factory and add no handling of their
        // own.
        return getFactory().createDoubleFeed(params)
    }

    // 创建沉浸式短视频组件
    fun buildDrawWidget(params: DPWidgetDrawParams?): IDPWidget {
        return getFactory().createDraw(params)
    }

    // 创建宫格组件
    fun buildGridWidget(params: DPWidgetGridParams?): IDPWidget {
        return getFactory().createGrid(params)
    }

    // 创建单Tab新闻组件
    fun buildNewsOneTabWidget(params: DPWidgetNewsParams?): IDPWidget {
        return getFactory().createNewsOneTab(params)
    }

    // 创建多Tab新闻组件
    fun buildNewsTabsWidget(params: DPWidgetNewsParams?): IDPWidget {
        return getFactory().createNewsTabs(params)
    }

    // 直接进入新闻详情页
    fun enterNewsDetail(params: DPWidgetNewsParams?, groupId: Long, data: String?) {
        // Opens the detail page for groupId directly instead of returning a widget.
        getFactory().enterNewsDetail(params, groupId, data)
    }

    // 加载横幅组件
    fun loadBanner(params: DPWidgetBannerParams?, callback: IDPWidgetFactory.Callback?) {
        // The load methods return nothing; results come back only through the supplied callback or
        // listener, which is nullable here.
        getFactory().loadBanner(params, callback)
    }

    // 加载气泡组件
    fun loadBubble(params: DPWidgetBubbleParams?, callback: IDPWidgetFactory.Callback?) {
        getFactory().loadBubble(params, callback)
    }

    // 加载自定义样式视频卡片
    fun loadCustomVideoCard(params: DPWidgetVideoCardParams?, callback: IDPWidgetFactory.Callback?) {
        getFactory().loadCustomVideoCard(params, callback)
    }

    // 加载内部Push组件
    fun loadInnerPush(params: DPWidgetInnerPushParams?, callback: IDPWidgetFactory.Callback?) {
        getFactory().loadInnerPush(params, callback)
    }

    // 加载原生新闻组件
    fun loadNativeNews(params: DPWidgetNewsParams?, listener: IDPNativeData.DPNativeDataListener?) {
        getFactory().loadNativeNews(params, listener)
    }

    // 推送新闻
    fun loadPush(params: DPWidgetNewsParams?) {
        // Forwards to pushNews and takes no callback, so the caller gets no result.
        getFactory().pushNews(params)
    }

    // 加载小尺寸视频卡片
    fun loadSmallVideoCard(params: DPWidgetVideoCardParams?, callback: IDPWidgetFactory.Callback?) {
        getFactory().loadSmallVideoCard(params, callback)
    }

    // 加载文本链组件
    fun loadTextChain(params: DPWidgetTextChainParams?, callback: IDPWidgetFactory.Callback?) {
        getFactory().loadTextChain(params, callback)
    }

    // 加载标准视频卡片
    fun loadVideoCard(params: DPWidgetVideoCardParams?, callback: IDPWidgetFactory.Callback?) {
        getFactory().loadVideoCard(params, callback)
    }

    // 加载单个视频卡片
    fun loadVideoSingleCard(params: DPWidgetVideoSingleCardParams?, callback: IDPWidgetFactory.Callback?) {
        getFactory().loadVideoSingleCard(params, callback)
    }

    // 加载新闻流中的单个视频卡片
    fun loadVideoSingleCard4News(params: DPWidgetVideoSingleCardParams?, callback: IDPWidgetFactory.Callback?) {
        getFactory().loadVideoSingleCard4News(params, callback)
    }

    // 上传日志
    fun uploadLog(category: String?, event: String?, json: JSONObject?) {
        // Passes category, event and JSON payload through unchanged, each possibly null.
        getFactory().uploadLog(category, event, json)
    }
}
