/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the global callback of its TopOn
 * ads. It hears every ad the ad stand-in (TopOnAds) shows and keeps them, with a count per type, for a test to read.
 */
package com.welsalia.topon

object TopOnGlobalCallBack {

    enum class AdType { SPLASH, INTERSTITIAL, REWARD }

    /** Every ad shown, in order: its type and placement. */
    @JvmStatic
    val shown: MutableList<Pair<AdType, String>> = mutableListOf()

    @JvmStatic
    fun onAdShow(type: AdType, placementId: String) {
        shown.add(type to placementId)
    }

    @JvmStatic
    fun shownCount(type: AdType): Int = shown.count { it.first == type }
}
