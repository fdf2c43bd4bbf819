/*
 * Supplies TermsOfServiceDialogLauncherImpl objects through Dagger's Factory interface. The dialog
 * launcher has no dependencies, so create always hands out one shared factory, and each get
 * returns a fresh launcher.
 */
package com.torrovik.storefront.view.launchers;

import dagger.internal.Factory;

public final class TermsOfServiceDialogLauncherImpl_Factory implements Factory<TermsOfServiceDialogLauncherImpl> {
  @Override
  public TermsOfServiceDialogLauncherImpl get() {
    return newInstance();
  }

  public static TermsOfServiceDialogLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TermsOfServiceDialogLauncherImpl newInstance() {
    return new TermsOfServiceDialogLauncherImpl();
  }

  /**
   * Holding the instance in a nested class delays building the factory until create first touches
   * it.
   */
  private static final class InstanceHolder {
    private static final TermsOfServiceDialogLauncherImpl_Factory INSTANCE = new TermsOfServiceDialogLauncherImpl_Factory();
  }
}
