/*
 * Builds NotificationsPromptDelegateImpl objects from a Context provider and a UserInfoProvider
 * provider. create captures both, and each get resolves them in that order and passes the results
 * to newInstance, which invokes the constructor and yields a new delegate per call.
 */
package com.torrovik.feature.notifications.presentation.utils;

import android.content.Context;

import com.torrovik.providers.userinfo.UserInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsPromptDelegateImpl_Factory implements Factory<NotificationsPromptDelegateImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Holds a provider of UserInfoProvider, not a UserInfoProvider itself, despite the field name.
   */
  private final Provider<UserInfoProvider> userInfoProvider;

  private NotificationsPromptDelegateImpl_Factory(Provider<Context> contextProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    this.contextProvider = contextProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public NotificationsPromptDelegateImpl get() {
    return newInstance(contextProvider.get(), userInfoProvider.get());
  }

  public static NotificationsPromptDelegateImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    return new NotificationsPromptDelegateImpl_Factory(contextProvider, userInfoProvider);
  }

  public static NotificationsPromptDelegateImpl newInstance(Context context,
      UserInfoProvider userInfoProvider) {
    return new NotificationsPromptDelegateImpl(context, userInfoProvider);
  }
}
