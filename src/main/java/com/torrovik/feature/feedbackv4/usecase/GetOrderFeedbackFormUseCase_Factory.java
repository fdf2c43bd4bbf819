/*
 * Builds GetOrderFeedbackFormUseCase objects from providers of a SurveyRepository, a
 * FeatureFlagManager and an AuthRepository. create stores the three providers in a factory whose
 * constructor is private. get asks each provider for a value in that order and passes the values
 * to newInstance, which runs the use case constructor. Callers that already hold the dependencies
 * can use newInstance on its own.
 */
package com.torrovik.feature.feedbackv4.usecase;

import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetOrderFeedbackFormUseCase_Factory implements Factory<GetOrderFeedbackFormUseCase> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private GetOrderFeedbackFormUseCase_Factory(Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Nothing is cached: every call reads the providers again and produces a new use case.
   */
  @Override
  public GetOrderFeedbackFormUseCase get() {
    return newInstance(surveyRepositoryProvider.get(), featureFlagManagerProvider.get(), authRepositoryProvider.get());
  }

  public static GetOrderFeedbackFormUseCase_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new GetOrderFeedbackFormUseCase_Factory(surveyRepositoryProvider, featureFlagManagerProvider, authRepositoryProvider);
  }

  /**
   * The arguments must keep the constructor's order: survey repository, feature flag manager, then
   * auth repository.
   */
  public static GetOrderFeedbackFormUseCase newInstance(SurveyRepository surveyRepository,
      FeatureFlagManager featureFlagManager, AuthRepository authRepository) {
    return new GetOrderFeedbackFormUseCase(surveyRepository, featureFlagManager, authRepository);
  }
}
