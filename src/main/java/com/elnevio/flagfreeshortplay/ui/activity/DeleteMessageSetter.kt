package com.elnevio.flagfreeshortplay.ui.activity

import android.widget.TextView

object  DeleteMessageSetter : (TextView) -> Unit {
    override fun invoke(textView: TextView) {
        // Sets a fixed prompt asking whether to delete the selected favorites.
        textView.text = "是否删除选中收藏"
    }

}
