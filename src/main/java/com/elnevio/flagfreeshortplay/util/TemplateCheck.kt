/*
 * Holds hint strings for template spots that need project-specific changes. check always throws
 * NeedCheckProjectException with the given hint, so any call stops execution at that point.
 */
package com.elnevio.flagfreeshortplay.util

/**
 * 项目模板检查，调用 check 会抛出 NeedCheckProjectException，提示需要修改的地方
 */
object TemplateCheck {
    object HintText {
        val mainTabFragment = "请将MainActivity中initTab函数，修改为真实的Fragment"

        val Splash = "请将SplashActivity中mPreLoadAdConfigList，修改为真实的广告配置"

        val mainTabData = "请将MainViewModel中initHomeTabData函数，这里修改为真实的tab图片和名称"

        val storeType = "请将MineFragment中getContactStoreType函数，这里修改为返回项目主体"

        val auditingCheck = "请检查在审核模式下是否已经隐藏了登录，会员等相关配置。如已经完成请删除MineFragment中init() TemplateCheck.check(4)函数"
    }

    fun check(hint: String) {
        throw NeedCheckProjectException(hint)
    }
}
