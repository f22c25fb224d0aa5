/*
 * Exercises DramaSearchActivity's search and its keyword history. The hot list is handed to the
 * activity through the static setHotDramaList before it opens. find() types into the screen's only
 * EditText and taps 搜索, while results() and history() read the labels of the two lists. open()
 * relaunches the screen, so history kept across starts can be checked.
 */
package com.elnevio.flagfreeshortplay.jobs

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.elnevio.flagfreeshortplay.ui.activity.DramaSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchJobsTest : MainSteps() {

    private lateinit var search: DramaSearchActivity

    private fun open() {
        DramaSearchActivity.start(app)
        search = launch(nextStarted())
        frames()
    }

    private fun find(keyword: String) {
        search.root.all().filterIsInstance<EditText>().single().setText(keyword)
        search.root.tap("搜索")
        frames()
    }

    private fun results() = search.binding.rvDrams.labels()
    private fun history() = search.binding.rvHistory.labels()

    /**
     * The hot list first; a keyword searches (an empty one only tells so) and is saved once, kept across
     * starts; a history item searches again; clear empties the history; a result opens detail.
     */
    @Test
    fun searchSavesEachNewKeywordOnceAndOpensAResult() {
        agree()
        // Whatever this request returns becomes the search screen's hot list, and two titles are
        // expected.
        DJXSdk.service().requestAllDrama(1, 2, true, object : IDJXService.IDJXCallback {
            override fun onError(error: DJXError?) {}
            @Suppress("UNCHECKED_CAST")
            override fun onSuccess(result: Any?, others: DJXOthers?) = DramaSearchActivity.setHotDramaList(result as List<DJXDrama>)
        })
        open()
        val hot = listOf("归途有光", "山河入梦")
        assertEquals(hot, results())
        val imeAction = search.root.all().filterIsInstance<EditText>().single().imeOptions and EditorInfo.IME_MASK_ACTION
        assertEquals(EditorInfo.IME_ACTION_UNSPECIFIED, imeAction) // no search key, as nothing handles it
        find("")
        assertEquals("请输入剧集名称", toast())
        // An empty keyword neither searches nor saves, so the hot list and the empty history stay.
        assertEquals(listOf(hot, emptyList()), listOf(results(), history()))
        find("山河")
        assertEquals(listOf(listOf("山河入梦"), listOf("山河")), listOf(results(), history()))
        find("长")
        find("山河")
        // A repeated keyword moves to the front instead of being added twice, so the history reads
        // newest first.
        assertEquals(listOf("山河", "长"), history())

        open()
        assertEquals(listOf(hot, listOf("山河", "长")), listOf(results(), history()))
        // Row 1 is 长, and searching it again gives the two dramas that contain it.
        search.binding.rvHistory.tapRow(1)
        frames()
        assertEquals(listOf("锦衣长歌", "落日长街"), results())
        search.binding.rvDrams.tapRow(1)
        assertDetailOpened(15002)
        search.root.tap("清空")
        frames()
        assertEquals(emptyList<String>(), history())
        open()
        // The cleared history is still empty after a restart.
        assertEquals(emptyList<String>(), history())
    }
}
