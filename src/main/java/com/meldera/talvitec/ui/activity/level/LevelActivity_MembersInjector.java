/*
 * Sets LevelActivity's factory field. injectMembers takes a ViewModelFactory from the provider on
 * each call, while the static injectFactory lets a component assign a factory it builds itself, as
 * DaggerAppComponent does; the field must stay package-visible for this direct write.
 */
package com.meldera.talvitec.ui.activity.level;

import com.talvitec.core.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelActivity_MembersInjector implements MembersInjector<LevelActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  public LevelActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LevelActivity> create(Provider<ViewModelFactory> factoryProvider) {
    return new LevelActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LevelActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(LevelActivity instance, ViewModelFactory factory) {
    // Replaces any earlier factory; a null argument is stored as is.
    instance.factory = factory;
  }
}
