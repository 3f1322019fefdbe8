/*
 * Declares no providers of its own; its one abstract binding maps the Application type onto
 * Context for the core graph.
 */
package com.talvitec.core.di

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module

/**
 * Gives the Application bound in CoreComponent.Builder to everything that asks for a Context.
 */
@Module
abstract class CommonModule {

    @Binds
    abstract fun bindContext(application: Application): Context

}
