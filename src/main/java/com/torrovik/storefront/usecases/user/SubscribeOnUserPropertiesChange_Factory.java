/*
 * Dagger factory for SubscribeOnUserPropertiesChange. get() resolves a UserManager from its
 * provider and passes it to newInstance, which calls the constructor, so every get() returns a
 * newly constructed use case.
 */
package com.torrovik.storefront.usecases.user;

import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscribeOnUserPropertiesChange_Factory implements Factory<SubscribeOnUserPropertiesChange> {
  private final Provider<UserManager> userManagerProvider;

  public SubscribeOnUserPropertiesChange_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SubscribeOnUserPropertiesChange get() {
    return newInstance(userManagerProvider.get());
  }

  public static SubscribeOnUserPropertiesChange_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new SubscribeOnUserPropertiesChange_Factory(userManagerProvider);
  }

  // Lets a caller that already holds a UserManager build the use case without going through a
  // provider.
  public static SubscribeOnUserPropertiesChange newInstance(UserManager userManager) {
    return new SubscribeOnUserPropertiesChange(userManager);
  }
}
