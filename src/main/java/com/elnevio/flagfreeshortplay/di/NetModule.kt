/*
 * Registers TestService in the root scope as a Koin single built by RetrofitServiceFactory, so all
 * injections share one instance. Suppressing invisible-member errors permits calling Koin's
 * internal BeanDefinition constructor, makeOptions and addDefinition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnevio.flagfreeshortplay.di

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import services.TestService

object NetModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        val bean0 = BeanDefinition<TestService>(
            module.rootScope,
            TestService::class,
            null,
            RetrofitServiceFactory,
            Kind.Single,
            emptyList(),
            module.makeOptions(false)
        )
        // Adding the definition to the module's set is what makes TestService resolvable once the
        // module is loaded.
        module.definitions.addDefinition(bean0)
    }
}
