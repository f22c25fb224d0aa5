/*
 * Exposes three drawable resource ids as a read-only list, indexed by guide page position.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import com.elnevio.flagfreeshortplay.R

class LeadViewModel(app: Application) : BaseViewModel(app) {

    /** 引导页图片，每页一张 */
    val img = listOf(R.drawable.png_lead_page_1, R.drawable.png_lead_page_2, R.drawable.png_lead_page_3)

    override fun load() {
        // 引导页无需加载数据
    }
}
