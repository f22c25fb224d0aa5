/*
 * Koin definition that creates a DramaViewModel from the scope's Application.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.DramaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object  DramaViewModelDefinition : (Scope, DefinitionParameters) -> DramaViewModel {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): DramaViewModel {
        // Only the Application is passed in, so any definition parameters supplied at injection
        // are ignored.
        return DramaViewModel(scope.get<Application>())
    }
}
