package com.torrovik.feature.loyalty.data.repository;

import com.torrovik.feature.loyalty.data.api.EnrollmentApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Makes an EnrollmentRepositoryImpl that needs only an EnrollmentApiService. get reads the service
 * from its provider and passes it to newInstance, which runs the repository constructor. Instances
 * of the factory come only from create.
 */
public final class EnrollmentRepositoryImpl_Factory implements Factory<EnrollmentRepositoryImpl> {
  private final Provider<EnrollmentApiService> apiProvider;

  private EnrollmentRepositoryImpl_Factory(Provider<EnrollmentApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EnrollmentRepositoryImpl get() {
    // Each call gives a new repository, because no instance is kept here.
    return newInstance(apiProvider.get());
  }

  public static EnrollmentRepositoryImpl_Factory create(
      Provider<EnrollmentApiService> apiProvider) {
    return new EnrollmentRepositoryImpl_Factory(apiProvider);
  }

  public static EnrollmentRepositoryImpl newInstance(EnrollmentApiService api) {
    return new EnrollmentRepositoryImpl(api);
  }
}
