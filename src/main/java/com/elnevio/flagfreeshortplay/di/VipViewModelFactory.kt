/*
 * Creates a VipViewModel from the Application that the Koin scope resolves. ViewModelModule
 * registers it as the fifth view model definition.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.VipViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object VipViewModelFactory : (Scope, DefinitionParameters) -> VipViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): VipViewModel {
        return VipViewModel(scope.get<Application>())
    }
}
