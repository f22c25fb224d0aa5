package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.HomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new HomeViewModel; params is never read.
 */
object HomeViewModelFactory : (Scope, InjectedParameters) -> HomeViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): HomeViewModel {
        return HomeViewModel(scope.c(null, (Application::class), null))
    }
}
