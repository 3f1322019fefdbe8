/*
 * Builds MainInteract objects for Dagger from a MainRepository provider. get asks the provider for
 * a repository on every call and passes it to newInstance, so each call yields a new MainInteract.
 * create and the constructor only store the provider.
 */
package com.talvitec.core.domain.usecase;

import com.talvitec.core.data.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainInteract_Factory implements Factory<MainInteract> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public MainInteract_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public MainInteract get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static MainInteract_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new MainInteract_Factory(mainRepositoryProvider);
  }

  /**
   * Lets callers build an instance directly from a repository they already hold, without going
   * through the provider.
   */
  public static MainInteract newInstance(MainRepository mainRepository) {
    return new MainInteract(mainRepository);
  }
}
