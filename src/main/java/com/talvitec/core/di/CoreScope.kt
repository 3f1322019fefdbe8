/*
 * Dagger scope annotation: bindings marked with it get one instance per component.
 */
package com.talvitec.core.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
