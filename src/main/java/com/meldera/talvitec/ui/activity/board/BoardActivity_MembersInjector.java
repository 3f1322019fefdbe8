/*
 * Fills BoardActivity's sharedData and factory fields. injectMembers pulls one value from each
 * provider and assigns them in a fixed order, while the static setters let a caller that already
 * holds the values, such as DaggerAppComponent, assign them without building providers. Both
 * fields are written directly, so BoardActivity must keep them visible to this package.
 */
package com.meldera.talvitec.ui.activity.board;

import com.talvitec.core.di.ViewModelFactory;
import com.talvitec.core.preferences.SharedData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BoardActivity_MembersInjector implements MembersInjector<BoardActivity> {
  private final Provider<SharedData> sharedDataProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public BoardActivity_MembersInjector(Provider<SharedData> sharedDataProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.sharedDataProvider = sharedDataProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BoardActivity> create(Provider<SharedData> sharedDataProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new BoardActivity_MembersInjector(sharedDataProvider, factoryProvider);
  }

  @Override
  public void injectMembers(BoardActivity instance) {
    // SharedData is assigned before the factory; each call asks both providers afresh.
    injectSharedData(instance, sharedDataProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSharedData(BoardActivity instance, SharedData sharedData) {
    // Overwrites any value already in the field; null is not checked here.
    instance.sharedData = sharedData;
  }

  public static void injectFactory(BoardActivity instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
