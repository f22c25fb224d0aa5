package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.LeadViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new LeadViewModel; params is never read.
 */
object LeadViewModelFactory : (Scope, InjectedParameters) -> LeadViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): LeadViewModel {
        return LeadViewModel(scope.c(null, (Application::class), null))
    }
}
