/*
 * Supplies ShopMenuLauncherImpl objects through Dagger's Factory interface, building each launcher
 * from an AddViewedShopUseCase and a CoroutineScope taken from two held providers.
 */
package com.torrovik.storefront.view.launchers;

import com.torrovik.feature.shophome.domain.usecase.AddViewedShopUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ShopMenuLauncherImpl_Factory implements Factory<ShopMenuLauncherImpl> {
  private final Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider;

  /**
   * Provider of the scope passed to the launcher as its applicationCoroutineScope argument; the
   * name matches that parameter.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  /**
   * Private, so factories come only from create(), which allocates one per call because it holds
   * the two given providers.
   */
  private ShopMenuLauncherImpl_Factory(
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    this.addViewedShopUseCaseProvider = addViewedShopUseCaseProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public ShopMenuLauncherImpl get() {
    // Both providers are resolved on each get(), use case first and scope second, the order
    // newInstance and the launcher constructor take them in.
    return newInstance(addViewedShopUseCaseProvider.get(), applicationCoroutineScopeProvider.get());
  }

  public static ShopMenuLauncherImpl_Factory create(
      Provider<AddViewedShopUseCase> addViewedShopUseCaseProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    return new ShopMenuLauncherImpl_Factory(addViewedShopUseCaseProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Static, so a launcher can be built directly from ready dependencies; swapping the two
   * arguments would not compile, as their types differ.
   */
  public static ShopMenuLauncherImpl newInstance(AddViewedShopUseCase addViewedShopUseCase,
      CoroutineScope applicationCoroutineScope) {
    return new ShopMenuLauncherImpl(addViewedShopUseCase, applicationCoroutineScope);
  }
}
