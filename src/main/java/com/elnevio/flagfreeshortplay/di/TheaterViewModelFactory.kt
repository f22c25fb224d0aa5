package com.elnevio.flagfreeshortplay.di

import android.app.Application
import com.elnevio.flagfreeshortplay.viewmodel.TheaterViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

/**
 * Each call constructs a new TheaterViewModel; params is never read.
 */
object TheaterViewModelFactory : (Scope, DefinitionParameters) -> TheaterViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): TheaterViewModel {
        return TheaterViewModel(scope.get<Application>())
    }
}
