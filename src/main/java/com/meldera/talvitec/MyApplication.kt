/*
 * Builds the dependency graph lazily: reading appComponent first creates coreComponent from this
 * Application, then the app-wide component on top of it; nothing is built before that first read.
 */
package com.meldera.talvitec

import android.app.Application
import com.talvitec.core.di.CoreComponent
import com.talvitec.core.di.DaggerCoreComponent
import com.meldera.talvitec.di.AppComponent
import com.meldera.talvitec.di.DaggerAppComponent

class MyApplication : Application() {

    private val coreComponent: CoreComponent by lazy {
        DaggerCoreComponent.builder()
            .application(this)
            .build()
    }

    val appComponent: AppComponent by lazy {
        DaggerAppComponent.builder()
            .coreComponent(coreComponent)
            .build()
    }
}
