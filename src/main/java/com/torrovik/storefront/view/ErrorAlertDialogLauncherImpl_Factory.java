/*
 * Builds ErrorAlertDialogLauncherImpl objects from Android Resources. get reads the resources
 * provider on each call and passes the value to newInstance, which constructs a new launcher.
 */
package com.torrovik.storefront.view;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorAlertDialogLauncherImpl_Factory implements Factory<ErrorAlertDialogLauncherImpl> {
  private final Provider<Resources> resourcesProvider;

  private ErrorAlertDialogLauncherImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorAlertDialogLauncherImpl get() {
    return newInstance(resourcesProvider.get());
  }

  public static ErrorAlertDialogLauncherImpl_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ErrorAlertDialogLauncherImpl_Factory(resourcesProvider);
  }

  /**
   * This direct path is for callers that already hold Resources, and it passes them unchanged to
   * the constructor.
   */
  public static ErrorAlertDialogLauncherImpl newInstance(Resources resources) {
    return new ErrorAlertDialogLauncherImpl(resources);
  }
}
