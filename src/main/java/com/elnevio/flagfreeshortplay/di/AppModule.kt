/*
 * Wraps the view model and network declaration objects as two Koin modules.
 */
package com.elnevio.flagfreeshortplay.di

import org.koin.dsl.module

object AppModule {
    val viewModelModule = module(moduleDeclaration = ViewModelModule)
    val netModule = module(moduleDeclaration = NetModule)
}
