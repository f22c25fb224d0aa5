package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.MineViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new MineViewModel; params is never read.
 */
object MineViewModelFactory : (Scope, InjectedParameters) -> MineViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): MineViewModel {
        return MineViewModel(scope.c(null, (Application::class), null))
    }
}
