/*
 * Drives the little-video tab of MainActivity from opening to hiding. Tab 3 holds one
 * LittleVideoFragment, which has no child fragments until the first agree(). It then holds exactly
 * one DPPlayerFragment, and a second agree() must not replace it. With the interstitial interval
 * set to 2 and then 0, the test counts interstitial shows as the player pages on. Leaving the tab
 * or hiding the fragment must pause the player, and coming back or showing it must resume it.
 */
package com.elnevio.flagfreeshortplay.jobs

import com.bytedance.sdk.dp.DPPlayerFragment
import com.elnevio.flagfreeshortplay.data.constant.AdConstants.AdOption
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.fragment.LittleVideoFragment
import com.welsalia.topon.TopOnGlobalCallBack.AdType.INTERSTITIAL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoJobTest : MainSteps() {

    /** The 视频 tab. */
    @Test
    fun littleVideoBuildsItsFeedOnceShowsInterstitialsAndPassesPauseAndHiding() {
        val main = launch<MainActivity>()
        main.tab(3)
        val video = main.supportFragmentManager.fragments.filterIsInstance<LittleVideoFragment>().single()
        assertTrue(video.childFragmentManager.fragments.isEmpty())
        agree()
        val player = video.childFragmentManager.fragments.single() as DPPlayerFragment
        agree() // the SDK's start answers again
        assertSame(player, video.childFragmentManager.fragments.single())
        assertTrue(player.isPlaying)

        // AdOption is a global setting, so its old value is kept and restored in finally;
        // otherwise later tests would run with this test's interval.
        val interval = AdOption.videoDrawInterNumber
        try {
            AdOption.videoDrawInterNumber = 2
            val before = shown(INTERSTITIAL)
            repeat(4) { player.next() }
            idle()
            // Four next() calls at an interval of two: 4 / 2 = 2 more interstitials.
            assertEquals(before + 2, shown(INTERSTITIAL))
            AdOption.videoDrawInterNumber = 0
            player.next()
            idle()
            // An interval of 0 shows none, so the count stays at before + 2 after another page.
            assertEquals(before + 2, shown(INTERSTITIAL))
        } finally {
            AdOption.videoDrawInterNumber = interval
        }

        main.tab(4)
        assertFalse(player.isPlaying)
        main.tab(3)
        assertTrue(player.isPlaying)
        main.supportFragmentManager.beginTransaction().hide(video).commitNow()
        assertFalse(player.isPlaying)
        main.supportFragmentManager.beginTransaction().show(video).commitNow()
        assertTrue(player.isPlaying)
    }
}
