/*
 * Builds a HotDramaListViewModel from the Application that the Koin scope resolves. It is invoked
 * once per request, since its definition in ViewModelModule is registered with Kind.Factory.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.HotDramaListViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object HotDramaListViewModelFactory : (Scope, DefinitionParameters) -> HotDramaListViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): HotDramaListViewModel {
        return HotDramaListViewModel(scope.get<Application>())
    }
}
