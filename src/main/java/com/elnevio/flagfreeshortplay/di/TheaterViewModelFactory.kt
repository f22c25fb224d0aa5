package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.TheaterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new TheaterViewModel; params is never read.
 */
object TheaterViewModelFactory : (Scope, InjectedParameters) -> TheaterViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): TheaterViewModel {
        return TheaterViewModel(scope.c(null, (Application::class), null))
    }
}
