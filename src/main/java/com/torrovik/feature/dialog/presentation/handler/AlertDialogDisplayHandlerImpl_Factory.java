/*
 * Creates AlertDialogDisplayHandlerImpl objects without dependencies. create hands back one shared
 * factory from a holder class, and each get calls the no-argument constructor again.
 */
package com.torrovik.feature.dialog.presentation.handler;

import dagger.internal.Factory;

public final class AlertDialogDisplayHandlerImpl_Factory implements Factory<AlertDialogDisplayHandlerImpl> {
  @Override
  public AlertDialogDisplayHandlerImpl get() {
    return newInstance();
  }

  public static AlertDialogDisplayHandlerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertDialogDisplayHandlerImpl newInstance() {
    return new AlertDialogDisplayHandlerImpl();
  }

  private static final class InstanceHolder {
    static final AlertDialogDisplayHandlerImpl_Factory INSTANCE = new AlertDialogDisplayHandlerImpl_Factory();
  }
}
