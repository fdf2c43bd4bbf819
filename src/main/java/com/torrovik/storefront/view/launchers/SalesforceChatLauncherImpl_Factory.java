/*
 * Supplies SalesforceChatLauncherImpl objects through Dagger's Factory interface, building each
 * launcher around the SupportChat returned by the held provider.
 */
package com.torrovik.storefront.view.launchers;

import com.torrovik.core.managers.salesforce.SupportChat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SalesforceChatLauncherImpl_Factory implements Factory<SalesforceChatLauncherImpl> {
  private final Provider<SupportChat> supportChatProvider;

  /**
   * Private; create() makes a new factory per call because each carries its own SupportChat
   * provider.
   */
  private SalesforceChatLauncherImpl_Factory(Provider<SupportChat> supportChatProvider) {
    this.supportChatProvider = supportChatProvider;
  }

  @Override
  public SalesforceChatLauncherImpl get() {
    // The provider is asked again on every get(), so this factory caches no SupportChat and
    // sharing depends on the provider's binding.
    return newInstance(supportChatProvider.get());
  }

  public static SalesforceChatLauncherImpl_Factory create(
      Provider<SupportChat> supportChatProvider) {
    return new SalesforceChatLauncherImpl_Factory(supportChatProvider);
  }

  public static SalesforceChatLauncherImpl newInstance(SupportChat supportChat) {
    return new SalesforceChatLauncherImpl(supportChat);
  }
}
