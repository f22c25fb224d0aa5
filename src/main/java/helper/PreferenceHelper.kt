/*
 * Reads and writes strings in one private shared-preferences file, so both calls see the same
 * keys.
 */
package helper

import android.content.Context

/**
 * Strings kept across starts in the app's shared preferences.
 */
object PreferenceHelper {
    private const val NAME = "app_preferences"

    fun getString(context: Context, key: String, defaultValue: String?): String? =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue)

    fun putString(context: Context, key: String, value: String) {
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getString already sees the value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
