/*
 * Builds MainRepository instances for dependency injection. The constructor stores four providers,
 * and each get() call pulls one value from every provider and passes them, in order, to the
 * MainRepository constructor through newInstance. The static create method wraps the providers in
 * a factory, while newInstance lets callers that already hold the dependencies build a repository
 * directly.
 */
package com.talvitec.core.data;

import android.content.Context;

import com.talvitec.core.data.source.local.LocalDataSource;
import com.talvitec.core.data.source.remote.RemoteDataSource;
import com.talvitec.core.utils.AppExecutors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Context> contextProvider;

  public MainRepository_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Context> contextProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainRepository get() {
    // Each call asks every provider again and caches nothing, so whether repositories share data
    // sources, executors or context depends on how those providers scope their values.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get(), appExecutorsProvider.get(), contextProvider.get());
  }

  public static MainRepository_Factory create(Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<Context> contextProvider) {
    return new MainRepository_Factory(localDataSourceProvider, remoteDataSourceProvider, appExecutorsProvider, contextProvider);
  }

  public static MainRepository newInstance(LocalDataSource localDataSource,
      RemoteDataSource remoteDataSource, AppExecutors appExecutors, Context context) {
    return new MainRepository(localDataSource, remoteDataSource, appExecutors, context);
  }
}
