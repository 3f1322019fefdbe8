/*
 * Dagger map key: a binding contributed into a map is keyed by the ViewModel class given here.
 */
package com.meldera.talvitec.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@kotlin.annotation.Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
@MustBeDocumented
internal annotation class ViewModelKey(val value: KClass<out ViewModel>)
