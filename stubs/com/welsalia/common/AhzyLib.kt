/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: the store comment. The store
 * stand-in copies the comment to the clipboard and opens the app's page in whatever store resolves a market://
 * link; the callback reports whether that could be done, and why not.
 */
package com.welsalia.common

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner

object AhzyLib {

    /** [owner] is the screen asking; the stand-in answers at once, so it does not wait on it. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun gotoAppStoreComment(
        activity: Activity,
        owner: LifecycleOwner,
        comment: String,
        minLength: Int,
        callback: (Boolean, String?) -> Unit
    ) {
        if (comment.length < minLength) {
            callback(false, "评论内容不足${minLength}字")
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        if (intent.resolveActivity(activity.packageManager) == null) {
            callback(false, "未找到应用商店")
            return
        }
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("comment", comment))
        activity.startActivity(intent)
        callback(true, null)
    }
}
