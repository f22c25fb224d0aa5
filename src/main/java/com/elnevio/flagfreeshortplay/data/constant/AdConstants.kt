/*
 * App-wide ad settings. The site id is a compile-time constant. The placement ids and counts are
 * vars, so any code may reassign them and later readers see the new value.
 */
package com.elnevio.flagfreeshortplay.data.constant

/**
 * Ad placements and intervals of the app.
 */
object AdConstants {

    /** The site id the ad SDK starts with. */
    const val CSJ_SITE_ID = "5705618"

    /**
     * Interstitial (inter...) and reward (reward...) placements, the free episode count, and every how
     * many pages a feed shows an interstitial (0: never).
     */
    object AdOption {
        var interAdHome = "INTERSTITIAL_PLACEMENT_ID"
        var interAdHomeTab = "INTERSTITIAL_PLACEMENT_ID"
        var interAdLeave = "INTERSTITIAL_PLACEMENT_ID"
        var interAdDrama = "INTERSTITIAL_PLACEMENT_ID"
        var interAdMyFollow = "INTERSTITIAL_PLACEMENT_ID"
        var interAdSearch = "INTERSTITIAL_PLACEMENT_ID"
        var interAdHistory = "INTERSTITIAL_PLACEMENT_ID"
        var homeDrawInter = "INTERSTITIAL_PLACEMENT_ID"
        var dramaDrawInter = "INTERSTITIAL_PLACEMENT_ID"
        var videoDrawInter = "INTERSTITIAL_PLACEMENT_ID"
        var rewardAdHome = "REWARD_PLACEMENT_ID"
        var rewardAdDrama = "REWARD_PLACEMENT_ID"

        /**
         * dramaFreeNumber is the free episode count. With a ...Number of 3, every third page shows
         * an interstitial, and 0 shows none.
         */
        var dramaFreeNumber = 5
        var homeDrawInterNumber = 5
        var dramaDrawInterNumber = 3
        var videoDrawInterNumber = 5
    }
}
