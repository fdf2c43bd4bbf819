/*
 * Creates ObserveLoyaltyChangesDelegate objects from five dependencies, each behind its own
 * provider: MetaDataRepository, SummaryRepository, EnrollUserUseCase, AuthRepository and
 * UserRepository. create stores the five providers and queries none of them. get asks every
 * provider once per call and hands the results to newInstance, which invokes the constructor, so
 * each get produces a separate delegate. newInstance can also be called directly with objects that
 * are already built.
 */
package com.torrovik.feature.loyalty.presentation.usecases;

import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;
import com.torrovik.feature.loyalty.domain.usecase.EnrollUserUseCase;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObserveLoyaltyChangesDelegate_Factory implements Factory<ObserveLoyaltyChangesDelegate> {
  private final Provider<MetaDataRepository> metaDataRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private final Provider<EnrollUserUseCase> enrollUserUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Private, so create is the only way in; each provider is simply kept until get needs it.
   */
  private ObserveLoyaltyChangesDelegate_Factory(
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<EnrollUserUseCase> enrollUserUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.enrollUserUseCaseProvider = enrollUserUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ObserveLoyaltyChangesDelegate get() {
    // Arguments are evaluated left to right, so the providers run in declaration order from the
    // metadata repository to the user repository. If one throws, the ones after it are not called
    // and no delegate is built.
    return newInstance(metaDataRepositoryProvider.get(), summaryRepositoryProvider.get(), enrollUserUseCaseProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ObserveLoyaltyChangesDelegate_Factory create(
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<EnrollUserUseCase> enrollUserUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ObserveLoyaltyChangesDelegate_Factory(metaDataRepositoryProvider, summaryRepositoryProvider, enrollUserUseCaseProvider, authRepositoryProvider, userRepositoryProvider);
  }

  public static ObserveLoyaltyChangesDelegate newInstance(
      MetaDataRepository metaDataRepository, SummaryRepository summaryRepository,
      EnrollUserUseCase enrollUserUseCase, AuthRepository authRepository,
      UserRepository userRepository) {
    // Argument order mirrors the constructor; all five types are distinct, so a reordering here
    // would not compile.
    return new ObserveLoyaltyChangesDelegate(metaDataRepository, summaryRepository, enrollUserUseCase, authRepository, userRepository);
  }
}
