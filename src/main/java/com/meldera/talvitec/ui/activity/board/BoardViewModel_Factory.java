/*
 * Creates BoardViewModel instances bound to a MainUseCase. get() asks the provider for a use case
 * on each call and passes it to newInstance, so every call yields a new view model; create and
 * newInstance are static entry points for a component or for code holding a use case directly.
 */
package com.meldera.talvitec.ui.activity.board;

import com.talvitec.core.domain.usecase.MainUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BoardViewModel_Factory implements Factory<BoardViewModel> {
  private final Provider<MainUseCase> mainUseCaseProvider;

  public BoardViewModel_Factory(Provider<MainUseCase> mainUseCaseProvider) {
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  @Override
  public BoardViewModel get() {
    return newInstance(mainUseCaseProvider.get());
  }

  public static BoardViewModel_Factory create(Provider<MainUseCase> mainUseCaseProvider) {
    return new BoardViewModel_Factory(mainUseCaseProvider);
  }

  public static BoardViewModel newInstance(MainUseCase muc) {
    return new BoardViewModel(muc);
  }
}
