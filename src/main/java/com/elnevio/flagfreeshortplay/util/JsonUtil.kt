/*
 * Shares one Moshi instance and wraps it in reified helpers that serialize an object, parse one
 * object, or parse a JSON array into a mutable list.
 */
package com.elnevio.flagfreeshortplay.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object JsonUtil {

    /**
     * addLast puts both factories after Moshi's built-in adapters, in the order they are added.
     */
    val moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .addLast(MoshiArrayListJsonAdapter.FACTORY)
        .build()

    inline fun <reified T> toJson(data: T): String {
        val adapter = moshi.adapter(T::class.java)
        return adapter.toJson(data)
    }

    inline fun <reified T> fromJson(json: String): T? {
        val adapter = moshi.adapter(T::class.java)
        return adapter.fromJson(json)
    }

    inline fun <reified T> listFromJson(json: String): MutableList<T>? {
        // T::class.java carries no type arguments, so a parameterized MutableList type is built
        // here.
        val type = Types.newParameterizedType(
            MutableList::class.java, T::class.java
        )
        val adapter = moshi.adapter<MutableList<T>>(type)
        return adapter.fromJson(json)
    }

}
