/*
 * Builds the app's injection component on top of a CoreComponent. The builder requires a non-null
 * CoreComponent and then creates AppComponentImpl, which wires one provider that pulls MainUseCase
 * from CoreComponent into three view-model factories. Each inject call hands the activity a fresh
 * ViewModelFactory keyed by view-model class, and the board screen also receives SharedData
 * straight from CoreComponent. coreComponent(...) must be called before build(), and nothing here
 * caches values, so each lookup asks CoreComponent again.
 */
package com.meldera.talvitec.di;

import androidx.lifecycle.ViewModel;

import com.talvitec.core.di.CoreComponent;
import com.talvitec.core.di.ViewModelFactory;
import com.talvitec.core.domain.usecase.MainUseCase;
import com.meldera.talvitec.ui.activity.board.BoardActivity;
import com.meldera.talvitec.ui.activity.board.BoardActivity_MembersInjector;
import com.meldera.talvitec.ui.activity.board.BoardViewModel;
import com.meldera.talvitec.ui.activity.board.BoardViewModel_Factory;
import com.meldera.talvitec.ui.activity.level.LevelActivity;
import com.meldera.talvitec.ui.activity.level.LevelActivity_MembersInjector;
import com.meldera.talvitec.ui.activity.level.LevelViewModel;
import com.meldera.talvitec.ui.activity.level.LevelViewModel_Factory;
import com.meldera.talvitec.ui.activity.mainmenu.MainMenuActivity;
import com.meldera.talvitec.ui.activity.mainmenu.MainMenuActivity_MembersInjector;
import com.meldera.talvitec.ui.activity.mainmenu.MainMenuViewModel;
import com.meldera.talvitec.ui.activity.mainmenu.MainMenuViewModel_Factory;

import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class DaggerAppComponent {
  /**
   * The constructor is private, so builder() is the only way in.
   */
  private DaggerAppComponent() {
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single required dependency until build() turns it into a component.
   */
  private static final class Builder implements AppComponent.Builder {
    private CoreComponent coreComponent;

    @Override
    public AppComponent.Builder coreComponent(CoreComponent coreComponent) {
      // A null argument is rejected here at once rather than surfacing later during injection.
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if coreComponent(...) was never called, so a component never exists without its
      // CoreComponent.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      return new AppComponentImpl(coreComponent);
    }
  }

  private static final class AppComponentImpl implements AppComponent {
    private final CoreComponent coreComponent;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * These provider fields are assigned once, in initialize, and read on every injection
     * afterwards.
     */
    private Provider<MainUseCase> provideMainUseCaseProvider;

    private Provider<MainMenuViewModel> mainMenuViewModelProvider;

    private Provider<LevelViewModel> levelViewModelProvider;

    private Provider<BoardViewModel> boardViewModelProvider;

    private AppComponentImpl(CoreComponent coreComponent) {
      this.coreComponent = coreComponent;
      // Must run in the constructor, before any inject call, because viewModelFactory reads the
      // provider fields and would see null otherwise.
      initialize(coreComponent);

    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Maps each view-model class to its provider, for example LevelViewModel.class to
      // levelViewModelProvider; the raw casts let providers of different view-model types share
      // one map value type.
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(3).put(MainMenuViewModel.class, (javax.inject.Provider) mainMenuViewModelProvider).put(LevelViewModel.class, (javax.inject.Provider) levelViewModelProvider).put(BoardViewModel.class, (javax.inject.Provider) boardViewModelProvider).build();
    }

    private ViewModelFactory viewModelFactory() {
      // Builds a new map and factory on every call, so each injected activity gets its own
      // ViewModelFactory instance.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponent) {
      // Created first because each of the three factories below takes it as the source of
      // MainUseCase.
      this.provideMainUseCaseProvider = new ProvideMainUseCaseProvider(coreComponent);
      this.mainMenuViewModelProvider = MainMenuViewModel_Factory.create(provideMainUseCaseProvider);
      this.levelViewModelProvider = LevelViewModel_Factory.create(provideMainUseCaseProvider);
      this.boardViewModelProvider = BoardViewModel_Factory.create(provideMainUseCaseProvider);
    }

    @Override
    public MainUseCase provideMainUseCase() {
      // Fails instead of returning null if CoreComponent yields no MainUseCase.
      return Preconditions.checkNotNullFromComponent(coreComponent.provideMainUseCase());
    }

    @Override
    public void inject(MainMenuActivity activity) {
      injectMainMenuActivity(activity);
    }

    @Override
    public void inject(LevelActivity activity) {
      injectLevelActivity(activity);
    }

    @Override
    public void inject(BoardActivity activity) {
      injectBoardActivity(activity);
    }

    private MainMenuActivity injectMainMenuActivity(MainMenuActivity instance) {
      MainMenuActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private LevelActivity injectLevelActivity(LevelActivity instance) {
      LevelActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private BoardActivity injectBoardActivity(BoardActivity instance) {
      // SharedData is taken directly from CoreComponent and set before the factory, matching the
      // order used in BoardActivity_MembersInjector.injectMembers.
      BoardActivity_MembersInjector.injectSharedData(instance, Preconditions.checkNotNullFromComponent(coreComponent.provideSharedData()));
      BoardActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class ProvideMainUseCaseProvider implements Provider<MainUseCase> {
      private final CoreComponent coreComponent;

      ProvideMainUseCaseProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public MainUseCase get() {
        // Every get() calls CoreComponent again, so any reuse of one MainUseCase depends on
        // CoreComponent, not on this provider.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideMainUseCase());
      }
    }
  }
}
