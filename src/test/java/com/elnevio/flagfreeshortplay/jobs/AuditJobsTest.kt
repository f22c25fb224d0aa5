/*
 * Checks the audit theatre shown on the main screen while auditing is on. auditList() relaunches
 * MainActivity on every call, so a changed audit_video_id setting or channel is read by a fresh
 * fragment. The settings are staged through shared singletons and are left set when the test ends.
 */
package com.elnevio.flagfreeshortplay.jobs

import androidx.recyclerview.widget.RecyclerView
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.fragment.AuditTheaterFragment
import com.welsalia.common.ChannelUtil
import com.welsalia.common.util.AuditUtils
import com.welsalia.common.util.CommonUtil
import org.junit.Assert.assertEquals
import org.junit.Test

class AuditJobsTest : MainSteps() {

    /** The audit theatre's list, as the auditing main screen's first tab shows it. */
    private fun auditList(): RecyclerView {
        // frames() runs before page 0 is looked up, so the pager has created it and the cast can
        // find it.
        val main = launch<MainActivity>()
        frames()
        main.tab(0)
        return (main.page(0) as AuditTheaterFragment).binding.rvDrama
    }

    /**
     * Once agreed, the audit theatre lists the dramas of the audit_video_id setting (a blank setting: the
     * built-in ones), on the vivo channel all dramas; a tap opens detail.
     */
    @Test
    fun auditTheatreListsTheAuditDramasOnceAgreedAndOpensDetail() {
        AuditUtils.auditing = true
        CommonUtil.strings["audit_video_id"] = "18178,15003"
        val list = auditList()
        // Until agree() the list stays empty, because the dramas arrive only after consent.
        assertEquals(emptyList<String>(), list.labels())
        agree()
        frames()
        assertEquals(listOf("星夜甜心", "青梅煮酒"), list.labels())
        // Row 1 holds the second id of the setting, 15003, so detail must open for that drama.
        list.tapRow(1)
        assertDetailOpened(15003)

        CommonUtil.strings["audit_video_id"] = ""
        assertEquals(listOf("归途有光", "山河入梦", "重启人生", "星夜甜心", "锦衣长歌"), auditList().labels())
        ChannelUtil.channel = "vivo"
        assertEquals(12, auditList().adapter!!.itemCount)
    }
}
