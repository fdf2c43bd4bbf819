/*
 * Supplies SubmitFeedbackUseCase instances that depend only on a SurveyRepository: create stores
 * its provider, and get resolves it and constructs a new use case through newInstance.
 */
package com.torrovik.feature.feedbackv4.usecase;

import com.torrovik.feature.inappsurvey.domain.repository.SurveyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SubmitFeedbackUseCase_Factory implements Factory<SubmitFeedbackUseCase> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private SubmitFeedbackUseCase_Factory(Provider<SurveyRepository> surveyRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  /**
   * The repository provider is read on each call, so one factory can yield many use cases, each
   * given whatever that provider returns at the time.
   */
  @Override
  public SubmitFeedbackUseCase get() {
    return newInstance(surveyRepositoryProvider.get());
  }

  public static SubmitFeedbackUseCase_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SubmitFeedbackUseCase_Factory(surveyRepositoryProvider);
  }

  public static SubmitFeedbackUseCase newInstance(SurveyRepository surveyRepository) {
    return new SubmitFeedbackUseCase(surveyRepository);
  }
}
