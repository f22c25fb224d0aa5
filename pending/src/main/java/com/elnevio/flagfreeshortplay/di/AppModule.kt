package com.elnevio.flagfreeshortplay.di

import dsl.ModuleDsl

/**
 * Both modules are built on first access to AppModule, because an object initialises all its
 * properties together.
 */
object AppModule {
    val viewModelModule = ModuleDsl.module(ViewModelModule)
    val netModule = ModuleDsl.module(NetModule)
}
