/*
 * Supplies LocalDataSource instances for dependency injection by taking a MainDao from the stored
 * provider on each get() and handing it to the LocalDataSource constructor; create and newInstance
 * are static shortcuts for building the factory or the source directly.
 */
package com.talvitec.core.data.source.local;

import com.talvitec.core.data.source.local.room.MainDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<MainDao> mainDaoProvider;

  public LocalDataSource_Factory(Provider<MainDao> mainDaoProvider) {
    this.mainDaoProvider = mainDaoProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(mainDaoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<MainDao> mainDaoProvider) {
    return new LocalDataSource_Factory(mainDaoProvider);
  }

  public static LocalDataSource newInstance(MainDao mainDao) {
    return new LocalDataSource(mainDao);
  }
}
