/*
 * Supplies OrderInterruptionUIStateMapper objects built around an Android Resources instance from
 * a single provider; each get asks that provider again and wraps the result in a new mapper.
 */
package com.torrovik.feature.shop.presentation;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderInterruptionUIStateMapper_Factory implements Factory<OrderInterruptionUIStateMapper> {
  private final Provider<Resources> resourcesProvider;

  private OrderInterruptionUIStateMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public OrderInterruptionUIStateMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static OrderInterruptionUIStateMapper_Factory create(
      Provider<Resources> resourcesProvider) {
    return new OrderInterruptionUIStateMapper_Factory(resourcesProvider);
  }

  // get delegates here, and it can also be used directly when a Resources object is already at
  // hand.
  public static OrderInterruptionUIStateMapper newInstance(Resources resources) {
    return new OrderInterruptionUIStateMapper(resources);
  }
}
