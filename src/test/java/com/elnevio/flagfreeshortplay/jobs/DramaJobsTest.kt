/*
 * Drives the recommended feed and the detail player through the drama SDK's player fragment, and
 * counts ads with shown(). Each page turn is next() followed by idle(), so the app's page
 * listeners have run before any count is read. Ad intervals and the number of free episodes live
 * in mutable AdOption fields. Each test changes them inside try/finally, so a failing assertion
 * still restores them for later tests.
 */
package com.elnevio.flagfreeshortplay.jobs

import com.bytedance.sdk.djx.DJXPlayerFragment
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.elnevio.flagfreeshortplay.R
import com.elnevio.flagfreeshortplay.data.constant.AdConstants.AdOption
import com.elnevio.flagfreeshortplay.ui.activity.DramaDetailActivity
import com.elnevio.flagfreeshortplay.ui.activity.MainActivity
import com.elnevio.flagfreeshortplay.ui.fragment.DramaFragment
import com.welsalia.common.util.CommonConstants
import com.welsalia.topon.TopOnGlobalCallBack.AdType.INTERSTITIAL
import com.welsalia.topon.TopOnGlobalCallBack.AdType.REWARD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DramaJobsTest : MainSteps() {

    /** The feed is built once agreed, shows an interstitial every homeDrawInterNumber pages, opens detail. */
    @Test
    fun feedIsBuiltOnceAgreedShowsInterstitialsByIntervalAndOpensDetail() {
        val main = launch<MainActivity>()
        frames()
        val page = main.page(0) as DramaFragment
        // player() looks the fragment up again on each call. This lets the test see that none
        // exists before agree() and that the same instance is still there afterwards.
        fun player() = page.childFragmentManager.findFragmentById(R.id.layoutContent) as DJXPlayerFragment?
        assertNull(player())
        agree()
        val feed = player()!!
        // A repeated agreed signal must not rebuild the feed, which assertSame checks below.
        app.getAppViewModel().agreed.value = true
        idle()
        assertSame(feed, player())
        main.tab(0)
        assertTrue(feed.isPlaying)
        val interval = AdOption.homeDrawInterNumber
        val before = shown(INTERSTITIAL)
        // Turns count pages, then idles once, so the ad listeners see every turn before counting.
        fun pages(count: Int) = repeat(count) { feed.next() }.also { idle() }
        // With an interval of N, N-1 turns add no interstitial and the Nth adds one. For example,
        // N = 3 shows nothing after pages 1 and 2 and one ad after page 3.
        pages(interval - 1)
        assertEquals(before, shown(INTERSTITIAL))
        pages(1)
        assertEquals(before + 1, shown(INTERSTITIAL))
        try {
            // An interval of 0 switches the feed's interstitials off, so another full interval of
            // turns adds none.
            AdOption.homeDrawInterNumber = 0
            pages(interval)
            assertEquals(before + 1, shown(INTERSTITIAL))
        } finally {
            AdOption.homeDrawInterNumber = interval
        }
        feed.tapDrama()
        assertDetailOpened(feed.drama.id)
    }

    /**
     * Detail plays from the drama's episode once the drama SDK has started; past dramaFreeNumber an episode is
     * unlocked by a reward ad (with ads off, without one), in reward-look mode it goes back to the free limit; interstitials on entry and every dramaDrawInterNumber pages.
     */
    @Test
    fun detailUnlocksPastTheFreeEpisodesByRewardAndShowsInterstitials() {
        // Re-initialising with an empty key leaves the SDK unstarted, so the detail screen has to
        // wait for agree() before it builds anything.
        DJXSdk.init(app, "", null) // the drama SDK is not started yet
        val free = AdOption.dramaFreeNumber
        // With two free episodes, episode 3 onwards is locked. The drama enters at index 2, the
        // last free episode.
        AdOption.dramaFreeNumber = 2
        try {
            DramaDetailActivity.outerDrama = DJXDrama().apply { id = 17347; title = "山河入梦"; total = 80; index = 2 }
            val detail = launch<DramaDetailActivity>()
            idle()
            assertNull(detail.supportFragmentManager.findFragmentById(R.id.frameContainer))
            agree() // the SDK starts: the detail builds its player
            val player = detail.supportFragmentManager.findFragmentById(R.id.frameContainer) as DJXPlayerFragment
            assertEquals(listOf(17347L, 2, true), listOf(player.drama.id, player.episode, player.isPlaying))
            // Entering detail shows exactly one interstitial.
            assertEquals(1, shown(INTERSTITIAL))
            player.next() // episode 3: locked, unlocked by the reward ad
            idle()
            assertEquals(listOf(3, false, true), listOf(player.episode, player.isLocked, player.isPlaying))
            assertEquals(1, shown(REWARD))
            assertEquals(1, shown(INTERSTITIAL))
            player.next() // episode 4, page 3: unlocked, and an interstitial
            idle()
            assertEquals(listOf(4, false, 2, 2), listOf(player.episode, player.isLocked, shown(REWARD), shown(INTERSTITIAL)))

            CommonConstants.rewardLook = true
            player.next() // episode 5 stays locked: back to the last free one
            idle()
            assertEquals("暂无更多剧集", toast())
            // The player falls back to episode 2, the last free one, and no reward ad is spent.
            assertEquals(listOf(2, false, 2), listOf(player.episode, player.isLocked, shown(REWARD)))

            val interval = AdOption.dramaDrawInterNumber
            AdOption.dramaDrawInterNumber = 0
            try {
                // From episode 2, two turns reach episode 4 again. With the interval at 0 that
                // page adds no interstitial, so the count stays at 2.
                player.next()
                player.next() // page 3 again, no interstitial
                idle()
                assertEquals(listOf(4, true, 2), listOf(player.episode, player.isPlaying, shown(INTERSTITIAL)))
            } finally {
                AdOption.dramaDrawInterNumber = interval
            }
            CommonConstants.rewardLook = false
            CommonConstants.showAd = false
            player.next() // episode 5 with ads off: unlocked without a reward ad
            idle()
            assertEquals(listOf(5, false, 2), listOf(player.episode, player.isLocked, shown(REWARD)))
            CommonConstants.rewardLook = true
            // detail(15001) opens a second detail screen, so the favour control is checked on a
            // freshly built player.
            assertFalse(detail(15001).root.shows("追剧")) // no favour control in reward-look mode
        } finally {
            AdOption.dramaFreeNumber = free
        }
    }
}
