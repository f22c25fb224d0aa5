/*
 * Koin definition that builds a CollectViewModel from the Application held in the scope.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.CollectViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object  CollectViewModelDefinition : (Scope, DefinitionParameters) -> CollectViewModel {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): CollectViewModel {
        // The definition parameters go unused, and resolution fails if the scope has no
        // Application registered.
        return CollectViewModel(scope.get<Application>())
    }
}
