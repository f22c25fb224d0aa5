/*
 * Formats epoch milliseconds into date or date-time strings and cuts a full date-time string down
 * to its date part. Every call builds its own SimpleDateFormat.
 */
package com.elnevio.flagfreeshortplay.util

import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {
    fun formatDate(
        time: Long = System.currentTimeMillis(),
        format: String = "yyyy-MM-dd",
        locale: Locale = Locale.CHINA
    ): String {
        val sdf = SimpleDateFormat(format, locale)
        return sdf.format(time)
    }

    /**
     * 指定格式
     */
    fun formatTime(
        time: Long = System.currentTimeMillis(),
        format: String = "yyyy-MM-dd HH:mm:ss",
        locale: Locale = Locale.CHINA
    ): String {
        val sdf = SimpleDateFormat(format, locale)
        return sdf.format(time)
    }

    // 将 yyyy-MM-dd HH:mm:ss 格式的日期字符串转换为 yyyy-MM-dd 格式
    fun formatDateNoHour(dateTime: String?): String {
        // Null or empty input returns an empty string before any parsing.
        if (dateTime.isNullOrEmpty()) {
            return ""
        }
        // This parse uses the default locale, unlike the formatters above, which default to
        // Locale.CHINA. Text that does not match the pattern makes parse throw ParseException.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

// 尝试解析输入的日期字符串
        val date = originalFormat.parse(dateTime)

// 创建新的SimpleDateFormat实例，用于格式化日期为所需的格式
        val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

// 返回格式化后的日期字符串
        return targetFormat.format(date)
    }
}
