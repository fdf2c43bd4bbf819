/*
 * Supplies RedeemableRewardsFragmentLauncherImpl objects through Dagger's Factory interface.
 * create() hands out one shared factory, and get() builds a new launcher on every call.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedeemableRewardsFragmentLauncherImpl_Factory implements Factory<RedeemableRewardsFragmentLauncherImpl> {
  @Override
  public RedeemableRewardsFragmentLauncherImpl get() {
    return newInstance();
  }

  public static RedeemableRewardsFragmentLauncherImpl_Factory create() {
    // The single instance is built lazily, once, when the JVM initializes InstanceHolder on its
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static RedeemableRewardsFragmentLauncherImpl newInstance() {
    // Uses the no-argument constructor, so this launcher takes no injected dependencies.
    return new RedeemableRewardsFragmentLauncherImpl();
  }

  private static final class InstanceHolder {
    private static final RedeemableRewardsFragmentLauncherImpl_Factory INSTANCE = new RedeemableRewardsFragmentLauncherImpl_Factory();
  }
}
