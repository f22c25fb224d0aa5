package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.AuditTheaterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters as InjectedParameters

/**
 * Each call constructs a new AuditTheaterViewModel; params is never read, only scope.
 */
object AuditTheaterViewModelFactory : (Scope, InjectedParameters) -> AuditTheaterViewModel {
    override fun invoke(scope: Scope, params: InjectedParameters): AuditTheaterViewModel {
        return AuditTheaterViewModel(scope.c(null, (Application::class), null))
    }
}
