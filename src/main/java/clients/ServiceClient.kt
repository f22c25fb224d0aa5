/*
 * Creates one OkHttpClient per instance, on first use.
 */
package clients

import okhttp3.OkHttpClient

/**
 * The HTTP client of the app's services and the base URL they are built against.
 */
class ServiceClient {

    val okHttpClient: OkHttpClient by lazy { OkHttpClient() }

    /** The base URL setting, read when first used. */
    val baseUrlLazy: Lazy<String> = lazy { baseUrl }

    companion object {
        /** Points at this machine; change it before the first service is built. */
        var baseUrl = "http://localhost:8080/"
    }
}
