/*
 * Builds InAppSurveyBottomSheetViewModel instances for Dagger from three providers: the survey
 * repository, the analytics delegate and the dispatchers. create() wraps the providers in a
 * factory, and get() resolves each one at call time and forwards them to newInstance. newInstance
 * is the one place that calls the view model's constructor.
 */
package com.torrovik.feature.inappsurvey.screens;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.inappsurvey.delegates.InAppSurveyAnalyticsDelegate;
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppSurveyBottomSheetViewModel_Factory implements Factory<InAppSurveyBottomSheetViewModel> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<InAppSurveyAnalyticsDelegate> analyticsDelegateProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public InAppSurveyBottomSheetViewModel_Factory(
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<InAppSurveyAnalyticsDelegate> analyticsDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.analyticsDelegateProvider = analyticsDelegateProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public InAppSurveyBottomSheetViewModel get() {
    // Providers are resolved in constructor-argument order: repository, then analytics delegate,
    // then dispatchers. Each get() returns a new view model, never a cached one.
    return newInstance(surveyRepositoryProvider.get(), analyticsDelegateProvider.get(), dispatchersProvider.get());
  }

  public static InAppSurveyBottomSheetViewModel_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<InAppSurveyAnalyticsDelegate> analyticsDelegateProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new InAppSurveyBottomSheetViewModel_Factory(surveyRepositoryProvider, analyticsDelegateProvider, dispatchersProvider);
  }

  /**
   * Takes dependencies that are already resolved, so code that has them in hand can skip the
   * providers.
   */
  public static InAppSurveyBottomSheetViewModel newInstance(SurveyRepository surveyRepository,
      InAppSurveyAnalyticsDelegate analyticsDelegate, DispatchersProvider dispatchersProvider) {
    return new InAppSurveyBottomSheetViewModel(surveyRepository, analyticsDelegate, dispatchersProvider);
  }
}
