/*
 * Koin definition that constructs a LittleVideoViewModel using the Application resolved from the
 * current scope.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.LittleVideoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object  LittleVideoViewModelDefinition :
    (Scope, DefinitionParameters) -> LittleVideoViewModel {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): LittleVideoViewModel {
        // Definition parameters are not read, and a missing Application in the scope makes this
        // lookup fail.
        return LittleVideoViewModel(scope.get<Application>())
    }
}
