package androidx.concurrent.futures

/** Joins two texts, as the generated bindings build "全12集". */
object a_2 {
    @JvmStatic
    fun c(first: String?, second: String?): String = first.orEmpty() + second.orEmpty()
}
