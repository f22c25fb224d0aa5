/*
 * Resolves the Application from the supplied Koin scope and passes it to a new
 * DramaSearchViewModel. The creation runs on each request, because its ViewModelModule definition
 * is a Factory.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.DramaSearchViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object DramaSearchViewModelFactory : (Scope, DefinitionParameters) -> DramaSearchViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DramaSearchViewModel {
        return DramaSearchViewModel(scope.get<Application>())
    }
}
