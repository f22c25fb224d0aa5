/*
 * Creates a DramaDetailViewModel, fetching its one constructor argument, the Application, from the
 * Koin scope at call time. ViewModelModule uses this object as that type's creator.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.DramaDetailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object DramaDetailViewModelFactory : (Scope, DefinitionParameters) -> DramaDetailViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DramaDetailViewModel {
        return DramaDetailViewModel(scope.get<Application>())
    }
}
