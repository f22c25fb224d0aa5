/*
 * Logcat helpers: a caller-location formatter that reads the current thread's stack, banner-line
 * printers that use the prompt string, and logInfo, whose body is empty.
 */
package com.elnevio.flagfreeshortplay.util

import android.util.Log

private const val bottomTag = "log end"
private const val prompt = "═════════"
private const val space = "       "


/**
 * Returns "(File.kt:42)" for the stack frame at index, or "(unknown:0)" when the stack has fewer
 * than five frames.
 */
private fun getTaskName(index: Int): String {
    val ste = Thread.currentThread().stackTrace
    val stackLength = 5
    val fileName: String?
    val lineNumber: Int
    if (ste.size >= stackLength) {
        fileName = ste[index].fileName
        lineNumber = ste[index].lineNumber
    } else {
        fileName = "unknown"
        lineNumber = 0
    }
    return "($fileName:$lineNumber)"
}


/**
 * 日志输出，当前不输出任何内容
 * @param msg 日志内容
 * @param tag 日志tag，默认参数： log
 * @param showThread 是否显示线程信息
 */
fun logInfo(msg: String, tag: String = "log", showThread: Boolean = true) {
}

private fun printTopLine(title: String, tag: String) {
    Log.println(Log.INFO, tag, "                       ")
    Log.println(Log.INFO, tag, "$prompt $title $prompt")
}

private fun printBottomLine(tag: String) {
    Log.println(Log.INFO, tag, "$prompt $bottomTag $prompt")
}
