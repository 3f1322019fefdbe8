/*
 * Dagger component in CoreScope that assembles the repository and common modules and exposes the
 * main use case and shared data to code depending on it.
 */
package com.talvitec.core.di

import android.app.Application
import com.talvitec.core.domain.usecase.MainUseCase
import com.talvitec.core.preferences.SharedData
import dagger.BindsInstance
import dagger.Component

@CoreScope
@Component(modules = [RepositoryModule::class, CommonModule::class])
interface CoreComponent {

    fun provideMainUseCase(): MainUseCase
    fun provideSharedData(): SharedData

    @Component.Builder
    interface Builder {

        /**
         * The Application is bound into the graph here and must be set before build().
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): CoreComponent

    }
}
