/*
 * Builds an AllCollectViewModel by resolving the Application from the Koin scope it is called
 * with. Lookup fails if no Application has been registered.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.AllCollectViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object AllCollectViewModelFactory : (Scope, DefinitionParameters) -> AllCollectViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): AllCollectViewModel {
        return AllCollectViewModel(scope.get<Application>())
    }
}
