/*
 * Creates a HomeViewModel using the Application obtained from the Koin scope. ViewModelModule
 * pairs this creator with the HomeViewModel definition.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.HomeViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object HomeViewModelFactory : (Scope, DefinitionParameters) -> HomeViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeViewModel {
        return HomeViewModel(scope.get<Application>())
    }
}
