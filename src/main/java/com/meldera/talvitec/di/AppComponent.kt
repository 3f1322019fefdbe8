/*
 * Declares the Dagger graph for the screens: it depends on CoreComponent, which the builder must
 * receive before build(), adds the ViewModel bindings from ViewModelModule, and field-injects the
 * three activities passed to inject.
 */
package com.meldera.talvitec.di

import com.talvitec.core.di.CoreComponent
import com.talvitec.core.domain.usecase.MainUseCase
import com.meldera.talvitec.ui.activity.board.BoardActivity
import com.meldera.talvitec.ui.activity.level.LevelActivity
import com.meldera.talvitec.ui.activity.mainmenu.MainMenuActivity
import dagger.Component

@AppScope
@Component(
    dependencies = [CoreComponent::class],
    modules = [ViewModelModule::class]
)
interface AppComponent {
    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        fun coreComponent(coreComponent: CoreComponent): Builder
    }

    /**
     * Lets holders of the component fetch MainUseCase directly rather than through field
     * injection.
     */
    fun provideMainUseCase(): MainUseCase

    fun inject(activity: MainMenuActivity)
    fun inject(activity: LevelActivity)
    fun inject(activity: BoardActivity)
}
