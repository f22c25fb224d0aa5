/*
 * Builds a new Retrofit instance on every call, bound to a service client's OkHttp client and the
 * app's Moshi for JSON bodies.
 */
package network

import clients.ServiceClient
import com.elnevio.flagfreeshortplay.util.JsonUtil
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitClients {

    /** A Retrofit over the client's OkHttp, reading and writing JSON with the app's Moshi. */
    fun genRetrofitClient(client: ServiceClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client.okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(JsonUtil.moshi))
        .build()
}
