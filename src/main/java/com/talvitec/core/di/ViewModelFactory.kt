package com.talvitec.core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Builds ViewModels from a Dagger multibound map that pairs each class with a provider.
 */
class ViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
): ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins; otherwise the first key that is a subclass of the request is
        // used, so asking for a base class yields a registered subclass.
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(it.key)
        }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        // Each call asks the provider for an instance, and the cast is unchecked.
        return creator.get() as T
    }

}
