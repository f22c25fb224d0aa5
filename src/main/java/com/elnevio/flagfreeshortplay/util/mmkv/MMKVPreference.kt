/*
 * Property delegate that stores a value in the default MMKV instance under its given key, or the
 * property's name when that key is empty. Reads pick the decode call from the default value's
 * runtime type, and writes pick the encode call from the new value's type. Any other type throws
 * IllegalArgumentException, and MMKVOwner.init has to run before the first access.
 */
package com.elnevio.flagfreeshortplay.util.mmkv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MMKVPreference<T>(
    private val key: String = "",
    private val defaultValue: T
) : ReadWriteProperty<Any?, T> {

    /**
     * A null default matches no branch and throws, so T needs a non-null default. For example, a
     * default of 0 reads through decodeInt and gives 0 when the key is absent.
     */
    private fun findValue(key: String): T {
        val value: Any? = when (defaultValue) {
            is Int -> MMKVOwner.mmkv.decodeInt(key, defaultValue)
            is Long -> MMKVOwner.mmkv.decodeLong(key, defaultValue)
            is Float -> MMKVOwner.mmkv.decodeFloat(key, defaultValue)
            is Double -> MMKVOwner.mmkv.decodeDouble(key, defaultValue)
            is Boolean -> MMKVOwner.mmkv.decodeBool(key, defaultValue)
            is String -> MMKVOwner.mmkv.decodeString(key, defaultValue)
            else -> throw IllegalArgumentException("Unsupported type...")
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * For var count by MMKVPreference(defaultValue = 0), the key becomes "count".
     */
    private fun getKey(property: KProperty<*>): String {
        return key.ifEmpty { property.name }
    }

    private fun putValue(key: String, value: T) {
        when (value) {
            is Int -> MMKVOwner.mmkv.encode(key, value)
            is Long -> MMKVOwner.mmkv.encode(key, value)
            is Float -> MMKVOwner.mmkv.encode(key, value)
            is Double -> MMKVOwner.mmkv.encode(key, value)
            is Boolean -> MMKVOwner.mmkv.encode(key, value)
            is String -> MMKVOwner.mmkv.encode(key, value)
            else -> throw IllegalArgumentException("Unsupported type...")
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findValue(getKey(property))
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        putValue(getKey(property), value)
    }
}
