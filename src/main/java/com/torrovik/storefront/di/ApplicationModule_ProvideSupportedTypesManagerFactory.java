/*
 * Provides SupportedTypes from ApplicationModule.INSTANCE without any inputs. Because there is
 * nothing to inject, one shared factory object serves every caller.
 */
package com.torrovik.storefront.di;

import com.torrovik.core.managers.supportedtypes.SupportedTypes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSupportedTypesManagerFactory implements Factory<SupportedTypes> {
  @Override
  public SupportedTypes get() {
    return provideSupportedTypesManager();
  }

  public static ApplicationModule_ProvideSupportedTypesManagerFactory create() {
    // Always returns the same factory object, held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() still calls the module on every use. Sharing the factory does not share its result.
   */
  public static SupportedTypes provideSupportedTypesManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideSupportedTypesManager());
  }

  /**
   * The JVM initialises this nested class only once, on the first call to create(), so the
   * instance is made lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final ApplicationModule_ProvideSupportedTypesManagerFactory INSTANCE = new ApplicationModule_ProvideSupportedTypesManagerFactory();
  }
}
