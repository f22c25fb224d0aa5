@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.elnevio.flagfreeshortplay.di

import definitions.Definition
import org.koin.core.module.Module as DiModule
import modules.ModuleDefinitions
import org.koin.core.definition.Kind
import services.TestService

/**
 * Registers one TestService definition on the module's root scope.
 */
object NetModule : (DiModule) -> Unit {
    override fun invoke(module: DiModule) {
        val definition0: DiModule = module
        val factory0 = RetrofitServiceFactory
        val options0 = definition0.createOptions(false)
        val scope0 = definition0.rootScope
        // Kind.Single, where the view models use Kind.Factory; in Koin terms, one TestService
        // instance is shared.
        val bean0 =
            Definition<TestService>((scope0), TestService::class, factory0, Kind.Single, emptyList(), options0)
        ModuleDefinitions.addDefinition(definition0.definitions, bean0)
    }
}
