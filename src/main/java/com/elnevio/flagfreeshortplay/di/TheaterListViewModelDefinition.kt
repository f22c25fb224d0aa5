/*
 * Koin definition that builds a TheaterListViewModel from the Application held in the scope.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.TheaterListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object  TheaterListViewModelDefinition : (Scope, DefinitionParameters) -> TheaterListViewModel {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): TheaterListViewModel {
        // Any definition parameters are ignored, and the Application must be resolvable from the
        // scope.
        return TheaterListViewModel(scope.get<Application>())
    }
}
