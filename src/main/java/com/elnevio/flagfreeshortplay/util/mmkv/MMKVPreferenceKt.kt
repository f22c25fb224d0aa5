/*
 * Extension callable on any receiver; creates a delegate keyed by the property name.
 */
@file:JvmName("MMKVPreferenceKt")

package com.elnevio.flagfreeshortplay.util.mmkv

fun <R, T> R.MMKV(defaultValue: T) = MMKVPreference("", defaultValue)
