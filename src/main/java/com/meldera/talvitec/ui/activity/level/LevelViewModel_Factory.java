/*
 * Creates LevelViewModel instances bound to a MainUseCase. get() fetches a use case from the
 * provider on each call and hands it to newInstance, so each call returns a new view model; the
 * static create and newInstance serve components and direct callers.
 */
package com.meldera.talvitec.ui.activity.level;

import com.talvitec.core.domain.usecase.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelViewModel_Factory implements Factory<LevelViewModel> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public LevelViewModel_Factory(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  @Override
  public LevelViewModel get() {
    return newInstance(mainUseCaseProvider.get());
  }

  public static LevelViewModel_Factory create(Provider<MainUseCase> mainUseCaseProvider) {
    return new LevelViewModel_Factory(mainUseCaseProvider);
  }

  public static LevelViewModel newInstance(MainUseCase muc) {
    return new LevelViewModel(muc);
  }
}
