/*
 * Adapts MenuViewModel_Factory to MenuViewModel.Factory so callers need supply only a shop id and
 * source. Both static methods wrap a new adapter in an InstanceFactory and differ only in the
 * Provider type they return. That provider returns the same adapter each time, while each
 * create(shopId, source) call builds a fresh MenuViewModel.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MenuViewModel_Factory_Impl implements MenuViewModel.Factory {
  private final MenuViewModel_Factory delegateFactory;

  MenuViewModel_Factory_Impl(MenuViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MenuViewModel create(int shopId, Integer source) {
    return delegateFactory.get(shopId, source);
  }

  public static Provider<MenuViewModel.Factory> create(MenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MenuViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MenuViewModel.Factory> createFactoryProvider(
      MenuViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MenuViewModel_Factory_Impl(delegateFactory));
  }
}
