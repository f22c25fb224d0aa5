package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.HistoryViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new HistoryViewModel; params is never read.
 */
object HistoryViewModelFactory : (Scope, InjectedParameters) -> HistoryViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): HistoryViewModel {
        return HistoryViewModel(scope.c(null, (Application::class), null))
    }
}
