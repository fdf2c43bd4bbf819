/*
 * Builds SurveyRepositoryImpl objects for Dagger from two providers, one for SurveyApiService and
 * one for DispatchersProvider. create wraps the providers in a factory. get pulls one value from
 * each provider and hands both to newInstance, which calls the constructor, so every get call
 * yields a new repository.
 */
package com.torrovik.feature.inappsurvey.data.repository;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.inappsurvey.data.remote.SurveyApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
  private final Provider<SurveyApiService> surveyApiServiceProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private SurveyRepositoryImpl_Factory(Provider<SurveyApiService> surveyApiServiceProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.surveyApiServiceProvider = surveyApiServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SurveyRepositoryImpl get() {
    // Both providers are queried again on each call, the service first and then the dispatchers.
    // Whether they return shared objects is decided by the providers, not by this factory.
    return newInstance(surveyApiServiceProvider.get(), dispatchersProvider.get());
  }

  public static SurveyRepositoryImpl_Factory create(
      Provider<SurveyApiService> surveyApiServiceProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new SurveyRepositoryImpl_Factory(surveyApiServiceProvider, dispatchersProvider);
  }

  public static SurveyRepositoryImpl newInstance(SurveyApiService surveyApiService,
      DispatchersProvider dispatchersProvider) {
    return new SurveyRepositoryImpl(surveyApiService, dispatchersProvider);
  }
}
