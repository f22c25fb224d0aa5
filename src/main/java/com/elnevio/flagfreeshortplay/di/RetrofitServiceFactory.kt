package com.elnevio.flagfreeshortplay.di

import clients.ServiceClient
import network.RetrofitClients
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters
import services.TestService

/**
 * Scope and params are never read, and each call creates a new ServiceClient.
 */
object RetrofitServiceFactory : (Scope, InjectedParameters) -> TestService {
    override fun invoke(scope: Scope, params: InjectedParameters): TestService {
        val client: ServiceClient = ServiceClient()
        // Reading value forces the lazy base URL; a value that is not a String throws
        // ClassCastException.
        val retrofitClient = RetrofitClients.genRetrofitClient(client, client.baseUrlLazy.value as String)
        val service = retrofitClient.create(TestService::class.java)
        return service
    }
}
