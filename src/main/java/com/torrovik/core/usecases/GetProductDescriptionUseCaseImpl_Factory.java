/*
 * Builds GetProductDescriptionUseCaseImpl objects. Each one receives the Android Resources
 * instance that the stored provider returns at the moment get() is called. create() wraps the
 * provider, and newInstance calls the constructor without needing any provider. Nothing is cached
 * between get() calls.
 */
package com.torrovik.core.usecases;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetProductDescriptionUseCaseImpl_Factory implements Factory<GetProductDescriptionUseCaseImpl> {
  private final Provider<Resources> resourcesProvider;

  private GetProductDescriptionUseCaseImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetProductDescriptionUseCaseImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static GetProductDescriptionUseCaseImpl_Factory create(
      Provider<Resources> resourcesProvider) {
    return new GetProductDescriptionUseCaseImpl_Factory(resourcesProvider);
  }

  public static GetProductDescriptionUseCaseImpl newInstance(Resources resources) {
    return new GetProductDescriptionUseCaseImpl(resources);
  }
}
