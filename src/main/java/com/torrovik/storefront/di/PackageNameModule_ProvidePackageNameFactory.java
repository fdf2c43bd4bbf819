/*
 * Yields a String from an Android Context by calling
 * PackageNameModule.INSTANCE.providePackageName(). The Context is pulled from contextProvider on
 * each get(), and a null String from the module raises NullPointerException.
 */
package com.torrovik.storefront.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PackageNameModule_ProvidePackageNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private PackageNameModule_ProvidePackageNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providePackageName(contextProvider.get());
  }

  public static PackageNameModule_ProvidePackageNameFactory create(
      Provider<Context> contextProvider) {
    return new PackageNameModule_ProvidePackageNameFactory(contextProvider);
  }

  /**
   * Can be called without a factory instance when a Context is already at hand, and the same null
   * check applies.
   */
  public static String providePackageName(Context context) {
    return Preconditions.checkNotNullFromProvides(PackageNameModule.INSTANCE.providePackageName(context));
  }
}
