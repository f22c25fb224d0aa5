package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.HotDramaListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new HotDramaListViewModel; params is never read, only scope.
 */
object HotDramaListViewModelFactory : (Scope, InjectedParameters) -> HotDramaListViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): HotDramaListViewModel {
        return HotDramaListViewModel(scope.c(null, (Application::class), null))
    }
}
