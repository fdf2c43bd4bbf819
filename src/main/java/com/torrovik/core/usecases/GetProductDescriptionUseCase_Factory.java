/*
 * Builds GetProductDescriptionUseCase objects for Dagger from an Android Resources provider: get()
 * pulls a Resources value and hands it to newInstance, which calls the use case constructor
 * directly.
 */
package com.torrovik.core.usecases;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProductDescriptionUseCase_Factory implements Factory<GetProductDescriptionUseCase> {
  private final Provider<Resources> resourcesProvider;

  public GetProductDescriptionUseCase_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetProductDescriptionUseCase get() {
    // Each call asks the provider again and constructs a new use case, so the factory itself
    // caches nothing between calls.
    return newInstance(resourcesProvider.get());
  }

  public static GetProductDescriptionUseCase_Factory create(Provider<Resources> resourcesProvider) {
    return new GetProductDescriptionUseCase_Factory(resourcesProvider);
  }

  public static GetProductDescriptionUseCase newInstance(Resources resources) {
    return new GetProductDescriptionUseCase(resources);
  }
}
