/*
 * Supplies SharedDataImpl instances to Dagger. get takes a Context from the stored provider on
 * each call and hands it to newInstance, which constructs a new SharedDataImpl, so no instance is
 * cached here.
 */
package com.talvitec.core.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedDataImpl_Factory implements Factory<SharedDataImpl> {
  private final Provider<Context> contextProvider;

  public SharedDataImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedDataImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SharedDataImpl_Factory create(Provider<Context> contextProvider) {
    return new SharedDataImpl_Factory(contextProvider);
  }

  public static SharedDataImpl newInstance(Context context) {
    return new SharedDataImpl(context);
  }
}
