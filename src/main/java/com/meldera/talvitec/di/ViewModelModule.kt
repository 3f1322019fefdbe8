/*
 * Wires ViewModel creation into Dagger. ViewModelFactory is exposed as ViewModelProvider.Factory.
 * Each @IntoMap method adds one entry to a multibound map, keyed by the ViewModel class from
 * ViewModelKey. Dagger can inject that map wherever it is requested.
 */
package com.meldera.talvitec.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talvitec.core.di.ViewModelFactory
import com.meldera.talvitec.ui.activity.board.BoardViewModel
import com.meldera.talvitec.ui.activity.level.LevelViewModel
import com.meldera.talvitec.ui.activity.mainmenu.MainMenuViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * A ViewModel class with no method like this has no entry in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainMenuViewModel::class)
    abstract fun bindMainMenuViewModel(viewModel: MainMenuViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LevelViewModel::class)
    abstract fun bindLevelViewModel(viewModel: LevelViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BoardViewModel::class)
    abstract fun bindBoardViewModel(viewModel: BoardViewModel): ViewModel

}
