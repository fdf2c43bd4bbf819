/*
 * Dagger factory that builds a DeepLinksMediator around one DeepLinkingManager. The create method
 * keeps the provider, and each get asks it for a manager and hands that to newInstance, which
 * calls the constructor.
 */
package com.torrovik.managers.deeplinking;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeepLinksMediator_Factory implements Factory<DeepLinksMediator> {
  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private DeepLinksMediator_Factory(Provider<DeepLinkingManager> deepLinkingManagerProvider) {
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
  }

  @Override
  public DeepLinksMediator get() {
    // Every get builds a new mediator; any reuse has to come from a scope applied outside this
    // class.
    return newInstance(deepLinkingManagerProvider.get());
  }

  public static DeepLinksMediator_Factory create(
      Provider<DeepLinkingManager> deepLinkingManagerProvider) {
    return new DeepLinksMediator_Factory(deepLinkingManagerProvider);
  }

  public static DeepLinksMediator newInstance(DeepLinkingManager deepLinkingManager) {
    return new DeepLinksMediator(deepLinkingManager);
  }
}
