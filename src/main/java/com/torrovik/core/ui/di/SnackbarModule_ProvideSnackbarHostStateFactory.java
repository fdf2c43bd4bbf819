/*
 * Supplies a SnackbarHostState by delegating to the singleton SnackbarModule.INSTANCE. The factory
 * holds no state, so create() returns one shared instance kept in a lazily loaded holder class.
 */
package com.torrovik.core.ui.di;

import androidx.compose.material3.SnackbarHostState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnackbarModule_ProvideSnackbarHostStateFactory implements Factory<SnackbarHostState> {
  @Override
  public SnackbarHostState get() {
    return provideSnackbarHostState();
  }

  public static SnackbarModule_ProvideSnackbarHostStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarHostState provideSnackbarHostState() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(SnackbarModule.INSTANCE.provideSnackbarHostState());
  }

  private static final class InstanceHolder {
    static final SnackbarModule_ProvideSnackbarHostStateFactory INSTANCE = new SnackbarModule_ProvideSnackbarHostStateFactory();
  }
}
