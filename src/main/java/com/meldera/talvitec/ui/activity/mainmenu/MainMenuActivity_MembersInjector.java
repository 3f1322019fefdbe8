/*
 * Sets MainMenuActivity's factory field. injectMembers draws one ViewModelFactory from the
 * provider per call, while the static injectFactory lets a component pass a factory directly, as
 * DaggerAppComponent does with a freshly built one; the field must remain visible to this package.
 */
package com.meldera.talvitec.ui.activity.mainmenu;

import com.talvitec.core.di.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuActivity_MembersInjector implements MembersInjector<MainMenuActivity> {
  private final Provider<ViewModelFactory> factoryProvider;

  public MainMenuActivity_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainMenuActivity> create(Provider<ViewModelFactory> factoryProvider
      ) {
    return new MainMenuActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MainMenuActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MainMenuActivity instance, ViewModelFactory factory) {
    // Assigns without checks, so a null factory would be stored unchanged.
    instance.factory = factory;
  }
}
