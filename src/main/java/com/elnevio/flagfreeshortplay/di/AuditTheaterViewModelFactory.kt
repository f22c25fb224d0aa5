/*
 * Constructs an AuditTheaterViewModel from the Application resolved in the given Koin scope.
 * Because ViewModelModule registers this as a factory, each lookup runs it again.
 */
package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.AuditTheaterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

object AuditTheaterViewModelFactory : (Scope, DefinitionParameters) -> AuditTheaterViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuditTheaterViewModel {
        return AuditTheaterViewModel(scope.get<Application>())
    }
}
