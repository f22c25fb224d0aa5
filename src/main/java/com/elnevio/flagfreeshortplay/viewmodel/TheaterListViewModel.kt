/*
 * Keeps the theater list screen's state in LiveData for views to observe: category names with a
 * selected index starting at -1, the chosen category's dramas, the hot list, and the last watched
 * drama with its bar flag starting false.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.djx.model.DJXDrama

/**
 * 剧场列表 ViewModel
 */
class TheaterListViewModel(app: Application) : BaseViewModel(app) {

    /** 分类，及选中的分类（-1：未选） */
    val categoryList = MutableLiveData<List<String>>()
    val categoryIndex = MutableLiveData(-1)

    /** 选中分类的短剧 */
    val dramaList = MutableLiveData<List<DJXDrama>>()

    /** 热播榜：第一个分类的短剧 */
    val hotDramaList = MutableLiveData<List<DJXDrama>>()

    /** 上次观看的短剧，及“继续观看”条是否显示 */
    val lastWatchedDrama = MutableLiveData<DJXDrama>()
    val isFreezeFrameAdVisible = MutableLiveData(false)

    override fun load() {
    }
}
