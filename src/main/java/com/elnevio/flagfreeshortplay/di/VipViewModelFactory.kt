package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.VipViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new VipViewModel; params is never read.
 */
object VipViewModelFactory : (Scope, InjectedParameters) -> VipViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): VipViewModel {
        return VipViewModel(scope.c(null, (Application::class), null))
    }
}
