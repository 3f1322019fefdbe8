/*
 * Creates MainMenuViewModel instances bound to a MainUseCase. get() requests a use case from the
 * provider each time and passes it to newInstance, so every call constructs a new view model;
 * create and newInstance are static entry points for a component or a caller already holding a use
 * case.
 */
package com.meldera.talvitec.ui.activity.mainmenu;

import com.talvitec.core.domain.usecase.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuViewModel_Factory implements Factory<MainMenuViewModel> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public MainMenuViewModel_Factory(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  @Override
  public MainMenuViewModel get() {
    return newInstance(mainUseCaseProvider.get());
  }

  public static MainMenuViewModel_Factory create(Provider<MainUseCase> mainUseCaseProvider) {
    return new MainMenuViewModel_Factory(mainUseCaseProvider);
  }

  public static MainMenuViewModel newInstance(MainUseCase muc) {
    return new MainMenuViewModel(muc);
  }
}
