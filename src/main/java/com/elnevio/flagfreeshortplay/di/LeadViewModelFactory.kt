/*
 * Creates a LeadViewModel whose Application comes from the scope Koin passes in. It is registered
 * first in ViewModelModule.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.LeadViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object LeadViewModelFactory : (Scope, DefinitionParameters) -> LeadViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): LeadViewModel {
        return LeadViewModel(scope.get<Application>())
    }
}
