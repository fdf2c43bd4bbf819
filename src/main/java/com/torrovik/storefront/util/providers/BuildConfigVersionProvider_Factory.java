/*
 * Hands out BuildConfigVersionProvider objects through one shared, stateless factory, and get
 * builds a fresh one on each call.
 */
package com.torrovik.storefront.util.providers;

import dagger.internal.Factory;

public final class BuildConfigVersionProvider_Factory implements Factory<BuildConfigVersionProvider> {
  @Override
  public BuildConfigVersionProvider get() {
    return newInstance();
  }

  public static BuildConfigVersionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildConfigVersionProvider newInstance() {
    return new BuildConfigVersionProvider();
  }

  /**
   * This class loads only when create first reads INSTANCE, so the one factory is built lazily and
   * once, under the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    static final BuildConfigVersionProvider_Factory INSTANCE = new BuildConfigVersionProvider_Factory();
  }
}
