/*
 * Creates SnackbarDelegateImpl objects, which take no dependencies. One stateless factory, created
 * lazily in InstanceHolder, serves every create() call, while each get() returns a new delegate.
 */
package com.torrovik.core.ui.snackbar;

import dagger.internal.Factory;

public final class SnackbarDelegateImpl_Factory implements Factory<SnackbarDelegateImpl> {
  @Override
  public SnackbarDelegateImpl get() {
    return newInstance();
  }

  public static SnackbarDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarDelegateImpl newInstance() {
    return new SnackbarDelegateImpl();
  }

  private static final class InstanceHolder {
    static final SnackbarDelegateImpl_Factory INSTANCE = new SnackbarDelegateImpl_Factory();
  }
}
