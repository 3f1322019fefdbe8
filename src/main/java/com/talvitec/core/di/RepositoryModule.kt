/*
 * Binds interfaces to implementations: SharedData resolves to SharedDataImpl and MainUseCase
 * resolves to MainInteract, while the included DatabaseModule adds the database bindings.
 */
package com.talvitec.core.di

import com.talvitec.core.domain.usecase.MainInteract
import com.talvitec.core.domain.usecase.MainUseCase
import com.talvitec.core.preferences.SharedData
import com.talvitec.core.preferences.SharedDataImpl
import dagger.Binds
import dagger.Module

@Module(includes = [DatabaseModule::class])
abstract class RepositoryModule {

    @Binds
    abstract fun provideSharedPreferences(sharedDataImpl: SharedDataImpl): SharedData

    @Binds
    abstract fun provideMainUseCase(mainInteract: MainInteract): MainUseCase

}
