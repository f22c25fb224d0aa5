/*
 * Lets Moshi read and write ArrayList-typed values as JSON arrays. The factory accepts only
 * unannotated types whose raw class is ArrayList and resolves their element type. It takes the
 * element's adapter from the same Moshi instance and wraps it in an anonymous subclass whose
 * newCollection returns a fresh ArrayList. The result is nullSafe, so JSON null maps to null
 * without reaching fromJson or toJson.
 */
package com.elnevio.flagfreeshortplay.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * 为 Moshi 提供对 [ArrayList] 的支持。
 *
 * @param elementAdapter JsonAdapter<T>
 */
abstract class MoshiArrayListJsonAdapter<C : MutableCollection<T>, T> private constructor(
    private val elementAdapter: JsonAdapter<T>
) : JsonAdapter<C>() {
    abstract fun newCollection(): C

    override fun fromJson(reader: JsonReader): C? {
        val result = newCollection()
        reader.beginArray()
        while (reader.hasNext()) {
            // If the element adapter returns null, the !! throws NullPointerException.
            result.add(elementAdapter.fromJson(reader)!!)
        }
        reader.endArray()
        return result
    }

    override fun toJson(writer: JsonWriter, value: C?) {
        writer.beginArray()
        for (element in value!!) {
            elementAdapter.toJson(writer, element)
        }
        writer.endArray()
    }

    override fun toString() = "$elementAdapter.collection()"

    companion object {
        val FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
            val raw = Types.getRawType(type)
            when {
                // Any qualifier annotation makes this factory return null, so Moshi moves on to
                // the next factory.
                annotations.isNotEmpty() -> null
                raw == ArrayList::class.java -> newArrayListAdapter<Any>(type, moshi).nullSafe()
                else -> null
            }
        }

        /**
         * 为指定类型的 [ArrayList] 创建一个新的 [JsonAdapter]
         *
         * @param <T> 类型
         * @param type 类型
         * @param moshi Moshi
         * @return 一个ArrayList<T>的JsonAdapter
         */
        private fun <T> newArrayListAdapter(type: Type, moshi: Moshi): JsonAdapter<MutableCollection<T>> {
            // For ArrayList<String> this resolves to String through Collection's type parameter.
            val elementType = Types.collectionElementType(type, Collection::class.java)
            val elementAdapter: JsonAdapter<T> = moshi.adapter(elementType)
            return object : MoshiArrayListJsonAdapter<MutableCollection<T>, T>(elementAdapter) {
                override fun newCollection(): MutableCollection<T> {
                    return ArrayList<T>()
                }
            }
        }
    }
}
