package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.MainViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new MainViewModel; params is never read.
 */
object MainViewModelFactory : (Scope, InjectedParameters) -> MainViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): MainViewModel {
        return MainViewModel(scope.c(null, (Application::class), null))
    }
}
