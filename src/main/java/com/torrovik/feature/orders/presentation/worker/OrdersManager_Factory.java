/*
 * Supplies OrdersManager to the Dagger graph from eight dependencies: an application Context, a
 * FeatureFlagManager, user and order repositories, an order-details deep link repository, a
 * CoroutineScope, a DispatchersProvider and a WorkManagerDelegate. create stores one provider per
 * dependency, get resolves all eight in constructor order and forwards them to newInstance, and
 * newInstance calls the OrdersManager constructor. The factory keeps no OrdersManager of its own,
 * so each get builds a new one unless whoever holds this factory caches it.
 */
package com.torrovik.feature.orders.presentation.worker;

import android.content.Context;

import com.torrovik.core.utils.dispatchers.DispatchersProvider;
import com.torrovik.feature.orders.domain.repository.OrdersRepository;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.repositories.deeplink.orderdetails.OrderDetailsDeepLinkRepository;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrdersManager_Factory implements Factory<OrdersManager> {
  private final Provider<Context> appContextProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider;

  /**
   * The CoroutineScope given to OrdersManager comes from this provider; the factory creates no
   * scope itself.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Typed as the WorkManagerDelegate abstraction, so whichever binding the graph has for that type
   * is supplied here.
   */
  private final Provider<WorkManagerDelegate> workManagerDelegateProvider;

  private OrdersManager_Factory(Provider<Context> appContextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<WorkManagerDelegate> workManagerDelegateProvider) {
    this.appContextProvider = appContextProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderDetailsDeepLinkRepositoryProvider = orderDetailsDeepLinkRepositoryProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.workManagerDelegateProvider = workManagerDelegateProvider;
  }

  @Override
  public OrdersManager get() {
    // All eight providers are resolved in parameter order before the constructor runs, so a
    // failure in any provider aborts creation and no partial OrdersManager is built.
    return newInstance(appContextProvider.get(), featureFlagManagerProvider.get(), userRepositoryProvider.get(), ordersRepositoryProvider.get(), orderDetailsDeepLinkRepositoryProvider.get(), applicationCoroutineScopeProvider.get(), dispatchersProvider.get(), workManagerDelegateProvider.get());
  }

  /**
   * Providers are only stored here; none is resolved until get is called.
   */
  public static OrdersManager_Factory create(Provider<Context> appContextProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderDetailsDeepLinkRepository> orderDetailsDeepLinkRepositoryProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<WorkManagerDelegate> workManagerDelegateProvider) {
    return new OrdersManager_Factory(appContextProvider, featureFlagManagerProvider, userRepositoryProvider, ordersRepositoryProvider, orderDetailsDeepLinkRepositoryProvider, applicationCoroutineScopeProvider, dispatchersProvider, workManagerDelegateProvider);
  }

  /**
   * Parameter order mirrors get and the OrdersManager constructor. Adding a dependency means
   * updating the field, constructor, create, get and this method together.
   */
  public static OrdersManager newInstance(Context appContext,
      FeatureFlagManager featureFlagManager, UserRepository userRepository,
      OrdersRepository ordersRepository,
      OrderDetailsDeepLinkRepository orderDetailsDeepLinkRepository,
      CoroutineScope applicationCoroutineScope, DispatchersProvider dispatchersProvider,
      WorkManagerDelegate workManagerDelegate) {
    return new OrdersManager(appContext, featureFlagManager, userRepository, ordersRepository, orderDetailsDeepLinkRepository, applicationCoroutineScope, dispatchersProvider, workManagerDelegate);
  }
}
