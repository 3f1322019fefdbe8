/*
 * Assembles the core object graph. builder() collects the Application, build() makes one
 * component, and initialize wires providers for the database, DAO, data sources, repository and
 * shared-data wrapper. The only ways out are provideMainUseCase and provideSharedData. These pull
 * through the providers on demand, so nothing is created before first use. Providers are assigned
 * in dependency order because later factories receive the earlier fields as arguments.
 */
package com.talvitec.core.di;

import android.app.Application;

import com.talvitec.core.data.MainRepository;
import com.talvitec.core.data.MainRepository_Factory;
import com.talvitec.core.data.source.local.LocalDataSource;
import com.talvitec.core.data.source.local.LocalDataSource_Factory;
import com.talvitec.core.data.source.local.room.MainDao;
import com.talvitec.core.data.source.local.room.MainDatabase;
import com.talvitec.core.data.source.remote.RemoteDataSource;
import com.talvitec.core.domain.usecase.MainInteract_Factory;
import com.talvitec.core.domain.usecase.MainUseCase;
import com.talvitec.core.preferences.SharedData;
import com.talvitec.core.preferences.SharedDataImpl;
import com.talvitec.core.preferences.SharedDataImpl_Factory;
import com.talvitec.core.utils.AppExecutors;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static CoreComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CoreComponent.Builder {
    private Application application;

    @Override
    public CoreComponent.Builder application(Application application) {
      // checkNotNull already rejects a null Application here. That leaves build() to catch only
      // the case where this setter was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CoreComponent build() {
      // Throws if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new CoreComponentImpl(new DatabaseModule(), application);
    }
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final DatabaseModule databaseModule;

    /**
     * This self-reference is handed to each SwitchingProvider. It can then read this component's
     * module and provider fields when get() runs, not when it is built.
     */
    private final CoreComponentImpl coreComponentImpl = this;

    /**
     * CommonModule binds the Application as the Context, so this one provider serves both.
     */
    private Provider<Application> applicationProvider;

    private Provider<MainDatabase> provideDatabaseProvider;

    private Provider<LocalDataSource> localDataSourceProvider;

    private Provider<RemoteDataSource> remoteDataSourceProvider;

    private Provider<MainRepository> mainRepositoryProvider;

    private Provider<SharedDataImpl> sharedDataImplProvider;

    private CoreComponentImpl(DatabaseModule databaseModule, Application application) {
      this.databaseModule = databaseModule;
      // initialize runs inside the constructor, so every provider field is set before build()
      // returns the component.
      initialize(application);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final Application application) {
      // Every CoreScope binding is wrapped in DoubleCheck, so it is created once per component.
      this.applicationProvider = InstanceFactory.create(application);
      // SwitchingProvider reads fields lazily, so this provider may be set before its dependents
      // are ever asked for. DoubleCheck then keeps the first MainDatabase for all later calls.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<MainDatabase>(coreComponentImpl, 0));
      this.localDataSourceProvider = DoubleCheck.provider(LocalDataSource_Factory.create(new SwitchingProvider<MainDao>(coreComponentImpl, 1)));
      this.remoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(coreComponentImpl, 2));
      // The factory receives localDataSourceProvider and remoteDataSourceProvider as their current
      // values, so they must be assigned above this line. The AppExecutors provider has no
      // DoubleCheck, but the repository is built only once, so one AppExecutors is made per
      // component.
      this.mainRepositoryProvider = DoubleCheck.provider(MainRepository_Factory.create(localDataSourceProvider, remoteDataSourceProvider, new SwitchingProvider<AppExecutors>(coreComponentImpl, 3), (Provider) applicationProvider));
      this.sharedDataImplProvider = DoubleCheck.provider(SharedDataImpl_Factory.create((Provider) applicationProvider));
    }

    /**
     * MainInteract is unscoped, so every call builds a new one around the single repository.
     */
    @Override
    public MainUseCase provideMainUseCase() {
      return MainInteract_Factory.newInstance(mainRepositoryProvider.get());
    }

    @Override
    public SharedData provideSharedData() {
      return sharedDataImplProvider.get();
    }

    /**
     * Builds the bindings that have no checked-in factory, chosen by id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CoreComponentImpl coreComponentImpl;

      private final int id;

      SwitchingProvider(CoreComponentImpl coreComponentImpl, int id) {
        this.coreComponentImpl = coreComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids 0 to 3 must match the numbers passed in initialize. Any other id is a wiring error
        // and ends in AssertionError.
        switch (id) {
          case 0: // DatabaseModule.provideDatabase, given the Application as its Context
          return (T) coreComponentImpl.databaseModule.provideDatabase(coreComponentImpl.applicationProvider.get());

          case 1: // DatabaseModule.provideMainDao, from the single database
          // Going through provideDatabaseProvider keeps the DAO tied to the single scoped database
          // instead of building another one.
          return (T) coreComponentImpl.databaseModule.provideMainDao(coreComponentImpl.provideDatabaseProvider.get());

          case 2: // RemoteDataSource
          return (T) new RemoteDataSource();

          case 3: // AppExecutors, unscoped
          return (T) new AppExecutors();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
