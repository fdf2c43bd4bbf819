/*
 * Constructs RecentOrderedItemsViewModel from seven dependencies: authentication, consumer-shop,
 * reordering, menu and shop repositories, a recent-item details launcher and a product-click
 * tracking use case. create() wraps one Provider per dependency, get() resolves them all and
 * newInstance() invokes the constructor, so each get() builds a fresh view model.
 */
package com.torrovik.feature.shophome.presentation.ui.components.reorder;

import com.torrovik.core.usecases.TrackProductClickedEventUseCase;
import com.torrovik.feature.authentication.domain.repository.AuthRepository;
import com.torrovik.feature.reordering.domain.repository.ReorderingRepository;
import com.torrovik.feature.shop.domain.ShopRepository;
import com.torrovik.feature.shophome.domain.repository.ConsumerShopRepository;
import com.torrovik.feature.shophome.presentation.launchers.RecentItemDetailsLauncher;
import com.torrovik.feature.shopmenu.domain.repository.ShopMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentOrderedItemsViewModel_Factory implements Factory<RecentOrderedItemsViewModel> {
  /**
   * Each Provider is kept unresolved and asked again on every get(); whether that yields a shared
   * or a fresh object depends on the provider's scope.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ConsumerShopRepository> consumerShopRepositoryProvider;

  private final Provider<ReorderingRepository> reorderingRepositoryProvider;

  private final Provider<RecentItemDetailsLauncher> recentItemDetailsLauncherProvider;

  private final Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider;

  private final Provider<ShopMenuRepository> shopMenuRepositoryProvider;

  private final Provider<ShopRepository> shopRepositoryProvider;

  /**
   * Private, so instances come through create(). The constructor only stores references, so
   * building the factory never touches the dependencies.
   */
  private RecentOrderedItemsViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ReorderingRepository> reorderingRepositoryProvider,
      Provider<RecentItemDetailsLauncher> recentItemDetailsLauncherProvider,
      Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider,
      Provider<ShopMenuRepository> shopMenuRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.consumerShopRepositoryProvider = consumerShopRepositoryProvider;
    this.reorderingRepositoryProvider = reorderingRepositoryProvider;
    this.recentItemDetailsLauncherProvider = recentItemDetailsLauncherProvider;
    this.trackProductClickedEventUseCaseProvider = trackProductClickedEventUseCaseProvider;
    this.shopMenuRepositoryProvider = shopMenuRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public RecentOrderedItemsViewModel get() {
    // Resolution order follows the constructor's parameter list. An exception from any provider
    // stops construction and reaches the caller, leaving no partly built view model.
    return newInstance(authRepositoryProvider.get(), consumerShopRepositoryProvider.get(), reorderingRepositoryProvider.get(), recentItemDetailsLauncherProvider.get(), trackProductClickedEventUseCaseProvider.get(), shopMenuRepositoryProvider.get(), shopRepositoryProvider.get());
  }

  /**
   * Takes the seven providers in the same order as newInstance. Since all the types differ, a
   * swapped order fails to compile.
   */
  public static RecentOrderedItemsViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ConsumerShopRepository> consumerShopRepositoryProvider,
      Provider<ReorderingRepository> reorderingRepositoryProvider,
      Provider<RecentItemDetailsLauncher> recentItemDetailsLauncherProvider,
      Provider<TrackProductClickedEventUseCase> trackProductClickedEventUseCaseProvider,
      Provider<ShopMenuRepository> shopMenuRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new RecentOrderedItemsViewModel_Factory(authRepositoryProvider, consumerShopRepositoryProvider, reorderingRepositoryProvider, recentItemDetailsLauncherProvider, trackProductClickedEventUseCaseProvider, shopMenuRepositoryProvider, shopRepositoryProvider);
  }

  /**
   * Skips the providers, so a caller with concrete dependencies can build the view model directly;
   * no null checks are made here.
   */
  public static RecentOrderedItemsViewModel newInstance(AuthRepository authRepository,
      ConsumerShopRepository consumerShopRepository, ReorderingRepository reorderingRepository,
      RecentItemDetailsLauncher recentItemDetailsLauncher,
      TrackProductClickedEventUseCase trackProductClickedEventUseCase,
      ShopMenuRepository shopMenuRepository, ShopRepository shopRepository) {
    return new RecentOrderedItemsViewModel(authRepository, consumerShopRepository, reorderingRepository, recentItemDetailsLauncher, trackProductClickedEventUseCase, shopMenuRepository, shopRepository);
  }
}
