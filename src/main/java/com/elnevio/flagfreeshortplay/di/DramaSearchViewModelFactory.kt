package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.DramaSearchViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new DramaSearchViewModel; params is never read, only scope.
 */
object DramaSearchViewModelFactory : (Scope, InjectedParameters) -> DramaSearchViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): DramaSearchViewModel {
        return DramaSearchViewModel(scope.c(null, (Application::class), null))
    }
}
