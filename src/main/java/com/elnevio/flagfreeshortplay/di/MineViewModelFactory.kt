/*
 * Constructs a MineViewModel with the Application retrieved from the given Koin scope. It runs
 * once per resolution of that view model.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object MineViewModelFactory : (Scope, DefinitionParameters) -> MineViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): MineViewModel {
        return MineViewModel(scope.get<Application>())
    }
}
