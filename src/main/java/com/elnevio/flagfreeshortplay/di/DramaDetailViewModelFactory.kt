package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.DramaDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new DramaDetailViewModel; params is never read, only scope.
 */
object DramaDetailViewModelFactory : (Scope, InjectedParameters) -> DramaDetailViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): DramaDetailViewModel {
        return DramaDetailViewModel(scope.c(null, (Application::class), null))
    }
}
