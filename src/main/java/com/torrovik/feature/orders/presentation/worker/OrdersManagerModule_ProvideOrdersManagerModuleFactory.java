/*
 * Turns an OrdersManager into the ModuleInitializer that this factory provides. get resolves the
 * OrdersManager provider and passes the result to provideOrdersManagerModule, which delegates to
 * the OrdersManagerModule singleton.
 */
package com.torrovik.feature.orders.presentation.worker;

import com.torrovik.core.utils.di.ModuleInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OrdersManagerModule_ProvideOrdersManagerModuleFactory implements Factory<ModuleInitializer> {
  private final Provider<OrdersManager> initializerProvider;

  private OrdersManagerModule_ProvideOrdersManagerModuleFactory(
      Provider<OrdersManager> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public ModuleInitializer get() {
    // The module method runs again on every call.
    return provideOrdersManagerModule(initializerProvider.get());
  }

  public static OrdersManagerModule_ProvideOrdersManagerModuleFactory create(
      Provider<OrdersManager> initializerProvider) {
    return new OrdersManagerModule_ProvideOrdersManagerModuleFactory(initializerProvider);
  }

  public static ModuleInitializer provideOrdersManagerModule(OrdersManager initializer) {
    // checkNotNullFromProvides throws if the module method returns null, so a ModuleInitializer
    // from this factory is never null.
    return Preconditions.checkNotNullFromProvides(OrdersManagerModule.INSTANCE.provideOrdersManagerModule(initializer));
  }
}
