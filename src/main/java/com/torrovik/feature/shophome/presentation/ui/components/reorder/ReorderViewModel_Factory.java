/*
 * Builds ReorderViewModel from eight dependencies: authentication, consumer-shop and reordering
 * data, reorder-card preparation, a clear-cart dialog delegate, a recent-item launcher, an alert
 * dialog handler and product-click tracking. create() captures a Provider for each, get() resolves
 * all eight in constructor order, and newInstance() calls the constructor, so every get() returns
 * a new view model.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder;

import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.dialog.presentation.ClearCartDialogDelegate;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.reordering.domain.repository.ReorderingRepository;
import com.torrovik.feature.reordering.presentation.mappers.PrepareCardReorderModuleUseCase;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.presentation.launchers.RecentItemDetailsLauncher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReorderViewModel_Factory implements Factory<ReorderViewModel> {
  /**
   * Providers are held unresolved and asked again on each get(). Whether dependencies are shared
   * between view models depends on the providers' own scopes, not on this factory.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private final Provider<ReorderingRepository> reorderingRepositoryProvider;

  private final Provider<PrepareCardReorderModuleUseCase> prepareCardReorderModuleUseCaseProvider;

  private final Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider;

  private final Provider<RecentItemDetailsLauncher> recentItemDetailsLauncherProvider;

  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  private final Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider;

  /**
   * Private constructor that only assigns fields. No provider is called until get(), so a
   * dependency that cannot be built fails when the view model is created, not when the factory is.
   */
  private ReorderViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ReorderingRepository> reorderingRepositoryProvider,
      Provider<PrepareCardReorderModuleUseCase> prepareCardReorderModuleUseCaseProvider,
      Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider,
      Provider<RecentItemDetailsLauncher> recentItemDetailsLauncherProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.reorderingRepositoryProvider = reorderingRepositoryProvider;
    this.prepareCardReorderModuleUseCaseProvider = prepareCardReorderModuleUseCaseProvider;
    this.clearCartDialogDelegateProvider = clearCartDialogDelegateProvider;
    this.recentItemDetailsLauncherProvider = recentItemDetailsLauncherProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.trackProductClickedEventUseCaseProvider = trackProductClickedEventUseCaseProvider;
  }

  @Override
  public ReorderViewModel get() {
    // Resolves the eight providers left to right in constructor order; if one throws, the rest are
    // not requested and no view model is created.
    return newInstance(authRepositoryProvider.get(), consumerShopRepositoryProvider.get(), reorderingRepositoryProvider.get(), prepareCardReorderModuleUseCaseProvider.get(), clearCartDialogDelegateProvider.get(), recentItemDetailsLauncherProvider.get(), alertDialogHandlerProvider.get(), trackProductClickedEventUseCaseProvider.get());
  }

  /**
   * The only public way to obtain the factory. Providers must be passed in the order shown, and
   * because the types are distinct, a swap is rejected at compile time.
   */
  public static ReorderViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ReorderingRepository> reorderingRepositoryProvider,
      Provider<PrepareCardReorderModuleUseCase> prepareCardReorderModuleUseCaseProvider,
      Provider<ClearCartDialogDelegate> clearCartDialogDelegateProvider,
      Provider<RecentItemDetailsLauncher> recentItemDetailsLauncherProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider) {
    return new ReorderViewModel_Factory(authRepositoryProvider, consumerShopRepositoryProvider, reorderingRepositoryProvider, prepareCardReorderModuleUseCaseProvider, clearCartDialogDelegateProvider, recentItemDetailsLauncherProvider, alertDialogHandlerProvider, trackProductClickedEventUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies construct the view model without providers;
   * arguments are forwarded unchanged and are not checked for null.
   */
  public static ReorderViewModel newInstance(AuthRepository authRepository,
      ConsumerShopRepository consumerShopRepository, ReorderingRepository reorderingRepository,
      PrepareCardReorderModuleUseCase prepareCardReorderModuleUseCase,
      ClearCartDialogDelegate clearCartDialogDelegate,
      RecentItemDetailsLauncher recentItemDetailsLauncher,
      AlertDialogDisplayHandler alertDialogHandler,
      TrackProductClickedEventUseCase trackProductClickedEventUseCase) {
    return new ReorderViewModel(authRepository, consumerShopRepository, reorderingRepository, prepareCardReorderModuleUseCase, clearCartDialogDelegate, recentItemDetailsLauncher, alertDialogHandler, trackProductClickedEventUseCase);
  }
}
