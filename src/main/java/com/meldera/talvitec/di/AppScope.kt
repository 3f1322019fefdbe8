/*
 * Dagger scope: a binding marked with it gets one instance per AppComponent.
 */
package com.meldera.talvitec.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
