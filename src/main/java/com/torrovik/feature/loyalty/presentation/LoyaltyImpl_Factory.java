/*
 * Supplies LoyaltyImpl objects built from seven dependencies: the eligible-shops refresh use case,
 * a loyalty-change delegate, three loyalty repositories, an authentication repository and a
 * dispatcher source. create stores one provider per dependency, and get resolves all seven on each
 * call and hands them to newInstance, the single place the LoyaltyImpl constructor runs. Code that
 * already holds the seven objects can call newInstance directly.
 */
package com.torrovik.feature.loyalty.presentation;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.loyalty.domain.repository.EligibleShopsRepository;
import com.torrovik.feature.loyalty.domain.repository.MetaDataRepository;
import com.torrovik.feature.loyalty.domain.repository.SummaryRepository;
import com.torrovik.feature.loyalty.domain.usecase.KeepEligibleShopsRefreshedUseCase;
import com.torrovik.feature.loyalty.presentation.usecases.ObserveLoyaltyChangesDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoyaltyImpl_Factory implements Factory<LoyaltyImpl> {
  /**
   * LoyaltyImpl receives this use case and, separately, an EligibleShopsRepository, so it gets
   * eligible-shops access by two routes.
   */
  private final Provider<KeepEligibleShopsRefreshedUseCase> keepEligibleShopsRefreshedUseCaseProvider;

  private final Provider<ObserveLoyaltyChangesDelegate> observeLoyaltyChangesDelegateProvider;

  private final Provider<EligibleShopsRepository> eligibleShopsRepositoryProvider;

  /**
   * The field has no extra Provider suffix because the dependency type is itself
   * DispatchersProvider; this field wraps that object.
   */
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<MetaDataRepository> metaDataRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  /**
   * Private, so create is the only way in, and no provider is resolved until get is called.
   */
  private LoyaltyImpl_Factory(
      Provider<KeepEligibleShopsRefreshedUseCase> keepEligibleShopsRefreshedUseCaseProvider,
      Provider<ObserveLoyaltyChangesDelegate> observeLoyaltyChangesDelegateProvider,
      Provider<EligibleShopsRepository> eligibleShopsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider) {
    this.keepEligibleShopsRefreshedUseCaseProvider = keepEligibleShopsRefreshedUseCaseProvider;
    this.observeLoyaltyChangesDelegateProvider = observeLoyaltyChangesDelegateProvider;
    this.eligibleShopsRepositoryProvider = eligibleShopsRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.metaDataRepositoryProvider = metaDataRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
  }

  @Override
  public LoyaltyImpl get() {
    // Providers are resolved left to right in constructor order, so an exception from an earlier
    // one stops the later ones from being requested; each call returns a new LoyaltyImpl.
    return newInstance(keepEligibleShopsRefreshedUseCaseProvider.get(), observeLoyaltyChangesDelegateProvider.get(), eligibleShopsRepositoryProvider.get(), dispatchersProvider.get(), metaDataRepositoryProvider.get(), authRepositoryProvider.get(), summaryRepositoryProvider.get());
  }

  public static LoyaltyImpl_Factory create(
      Provider<KeepEligibleShopsRefreshedUseCase> keepEligibleShopsRefreshedUseCaseProvider,
      Provider<ObserveLoyaltyChangesDelegate> observeLoyaltyChangesDelegateProvider,
      Provider<EligibleShopsRepository> eligibleShopsRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MetaDataRepository> metaDataRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider) {
    return new LoyaltyImpl_Factory(keepEligibleShopsRefreshedUseCaseProvider, observeLoyaltyChangesDelegateProvider, eligibleShopsRepositoryProvider, dispatchersProvider, metaDataRepositoryProvider, authRepositoryProvider, summaryRepositoryProvider);
  }

  /**
   * The seven parameters are forwarded to the LoyaltyImpl constructor in exactly this order, and
   * get passes its resolved values in the same order.
   */
  public static LoyaltyImpl newInstance(
      KeepEligibleShopsRefreshedUseCase keepEligibleShopsRefreshedUseCase,
      ObserveLoyaltyChangesDelegate observeLoyaltyChangesDelegate,
      EligibleShopsRepository eligibleShopsRepository, DispatchersProvider dispatchersProvider,
      MetaDataRepository metaDataRepository, AuthRepository authRepository,
      SummaryRepository summaryRepository) {
    return new LoyaltyImpl(keepEligibleShopsRefreshedUseCase, observeLoyaltyChangesDelegate, eligibleShopsRepository, dispatchersProvider, metaDataRepository, authRepository, summaryRepository);
  }
}
