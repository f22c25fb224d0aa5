package com.elnevio.flagfreeshortplay.util.csj

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

/**
 * The SDK's ad events for the wrapped listener; the player reports none yet. A null listener means none.
 */
class DefaultAdListener(private val listener: IDJXAdListener? = null) : IDJXAdListener()
