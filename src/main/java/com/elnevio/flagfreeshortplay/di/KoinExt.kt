package com.elnevio.flagfreeshortplay.di

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Koin's `Scope.get`, with the arguments in the order the factories pass them. */
fun <T : Any> Scope.c(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)

/** Koin's `Module.makeOptions`, under the name the modules call it by. */
fun Module.createOptions(override: Boolean) = makeOptions(override)
