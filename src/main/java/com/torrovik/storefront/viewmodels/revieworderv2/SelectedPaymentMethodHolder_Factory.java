/*
 * Supplies SelectedPaymentMethodHolder objects to Dagger. create captures four providers, for the
 * user manager, the current-shop-data use case, the auth repository and a coroutine scope. get
 * resolves each of them and passes them to newInstance, which calls the holder's constructor with
 * the arguments in that order.
 */
package com.torrovik.storefront.viewmodels.revieworderv2;

import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.shophome.domain.usecase.GetCurrentShopDataUseCase;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SelectedPaymentMethodHolder_Factory implements Factory<SelectedPaymentMethodHolder> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * The providers are stored unresolved, so no dependency is obtained until get runs, and
   * construction goes only through create.
   */
  private SelectedPaymentMethodHolder_Factory(Provider<UserManager> userManagerProvider,
      Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.userManagerProvider = userManagerProvider;
    this.getCurrentShopDataUseCaseProvider = getCurrentShopDataUseCaseProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SelectedPaymentMethodHolder get() {
    // Every call resolves all four providers and returns a newly constructed holder, and the
    // coroutine scope it receives is whatever coroutineScopeProvider yields at that call.
    return newInstance(userManagerProvider.get(), getCurrentShopDataUseCaseProvider.get(), authRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  public static SelectedPaymentMethodHolder_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<GetCurrentShopDataUseCase> getCurrentShopDataUseCaseProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SelectedPaymentMethodHolder_Factory(userManagerProvider, getCurrentShopDataUseCaseProvider, authRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * This method is static and takes no providers, so a caller that already holds the four
   * dependencies can get a holder without building a factory.
   */
  public static SelectedPaymentMethodHolder newInstance(UserManager userManager,
      GetCurrentShopDataUseCase getCurrentShopDataUseCase, AuthRepository authRepository,
      CoroutineScope coroutineScope) {
    return new SelectedPaymentMethodHolder(userManager, getCurrentShopDataUseCase, authRepository, coroutineScope);
  }
}
