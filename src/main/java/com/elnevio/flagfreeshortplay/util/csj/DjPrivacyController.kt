/*
 * Drama SDK privacy controller that always reports teenager mode as off.
 */
package com.elnevio.flagfreeshortplay.util.csj

import com.bytedance.sdk.djx.IDJXPrivacyController

internal class DjPrivacyController : IDJXPrivacyController() {

    override fun isTeenagerMode(): Boolean = false
}
