/*
 * Builds TestService by creating a ServiceClient and forcing its lazy base URL. Both are passed to
 * genRetrofitClient, and Retrofit's create then returns a proxy for the interface.
 */
package com.elnevio.flagfreeshortplay.di

import clients.ServiceClient
import network.RetrofitClients
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import services.TestService

object RetrofitServiceFactory : (Scope, DefinitionParameters) -> TestService {
    override fun invoke(scope: Scope, params: DefinitionParameters): TestService {
        val client = ServiceClient()
        // Reading value forces the lazy base URL.
        val retrofitClient = RetrofitClients.genRetrofitClient(client, client.baseUrlLazy.value)
        return retrofitClient.create(TestService::class.java)
    }
}
