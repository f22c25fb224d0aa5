/*
 * Produces a HistoryViewModel by asking the calling Koin scope for the Application. A missing
 * Application binding makes the lookup, and therefore creation, fail.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.HistoryViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object HistoryViewModelFactory : (Scope, DefinitionParameters) -> HistoryViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): HistoryViewModel {
        return HistoryViewModel(scope.get<Application>())
    }
}
