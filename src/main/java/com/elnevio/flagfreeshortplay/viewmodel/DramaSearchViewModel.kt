/*
 * Handles drama search and the list of past keywords. load reads the saved keyword list as JSON
 * from PreferenceHelper under searchHistory and decodes it with the Moshi instance from Koin.
 * search rejects a null or empty keyword with a toast and appends a new keyword to the history,
 * saving the whole list again. It then sends the query to the drama SDK, and the response goes to
 * SearchDramaCallback, which receives this view model.
 */
package com.elnevio.flagfreeshortplay.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import callback.SearchDramaCallback
import helper.PreferenceHelper
import toast.ToastHelper
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.squareup.moshi.Moshi
import org.koin.java.KoinJavaComponent.get

class DramaSearchViewModel(app: Application) : BaseViewModel(app) {

    val searchResults = MutableLiveData<List<DJXDrama>>()
    val keyword = MutableLiveData<String>()

    /** 是否正在搜索 */
    val searching = MutableLiveData(false)

    /** 搜索历史 */
    val searchHistory = MutableLiveData<List<String>>(emptyList())

    override fun load() {
        // 加载搜索历史
        val historyStr = PreferenceHelper.getString(app, "searchHistory", null)
        if (historyStr != null) {
            // A stored empty string is treated as no history, so searchHistory keeps its initial
            // empty list.
            val history = if (historyStr.isEmpty()) null else get<Moshi>(Moshi::class.java).adapter(MutableList::class.java).fromJson(historyStr)
            if (history != null) {
                @Suppress("UNCHECKED_CAST")
                searchHistory.value = (history as List<String>).toList()
            }
        }
    }

    /** 搜索剧集 */
    fun search() {
        val keyword = keyword.value
        if (keyword.isNullOrEmpty()) {
            ToastHelper.show(app, "请输入剧集名称")
            return
        }
        // 保存搜索记录
        if (keyword.isNotEmpty()) {
            // searchHistory starts as an empty list and the code here only assigns lists. A
            // repeated keyword is neither added again nor moved, so the history ["a"] stays ["a"]
            // when "a" is searched twice.
            val currentHistory = searchHistory.value!!
            if (!currentHistory.contains(keyword)) {
                val newHistory = currentHistory.toMutableList()
                newHistory.add(keyword)
                searchHistory.value = newHistory
                // 持久化历史
                val historyJson = get<Moshi>(Moshi::class.java).adapter(MutableList::class.java).toJson(newHistory)
                PreferenceHelper.putString(app, "searchHistory", historyJson)
            }
        }

        // The query runs even when the keyword was already in the history.
        DJXSdk.service().searchDrama(
            keyword, true, 1, 20,
            SearchDramaCallback(this)
        )
    }

}
