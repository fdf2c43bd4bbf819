/*
 * Builds EnrollUserUseCase objects for a dependency-injection graph. create stores one provider
 * for each repository, and every get call pulls a repository from each provider and hands both to
 * newInstance, which calls the use case constructor. Code that already holds both repositories can
 * call newInstance directly.
 */
package com.torrovik.feature.loyalty.domain.usecase;

import com.torrovik.feature.loyalty.domain.repository.EnrollmentRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnrollUserUseCase_Factory implements Factory<EnrollUserUseCase> {
  private final Provider<EnrollmentRepository> enrollmentRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private EnrollUserUseCase_Factory(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider) {
    this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  @Override
  public EnrollUserUseCase get() {
    // Java evaluates arguments left to right, so the enrollment repository is requested before the
    // summary repository, and each call yields a new use case object.
    return newInstance(enrollmentRepositoryProvider.get(), summaryRepositoryProvider.get());
  }

  public static EnrollUserUseCase_Factory create(
      Provider<EnrollmentRepository> enrollmentRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider) {
    return new EnrollUserUseCase_Factory(enrollmentRepositoryProvider, summaryRepositoryProvider);
  }

  public static EnrollUserUseCase newInstance(EnrollmentRepository enrollmentRepository,
      SummaryRepository summaryRepository) {
    return new EnrollUserUseCase(enrollmentRepository, summaryRepository);
  }
}
