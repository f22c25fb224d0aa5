package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.AllCollectViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new AllCollectViewModel; params is never read, only scope.
 */
object AllCollectViewModelFactory : (Scope, InjectedParameters) -> AllCollectViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): AllCollectViewModel {
        return AllCollectViewModel(scope.c(null, (Application::class), null))
    }
}
