/*
 * Supplies a SnackbarManager from SnackbarModule.INSTANCE and feeds it a SnackbarHostState taken
 * from the injected provider. Each get() fetches a host state and builds through the module again.
 */
package com.torrovik.core.ui.di;

import androidx.compose.material3.SnackbarHostState;

import com.torrovik.core.ui.snackbar.SnackbarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SnackbarModule_ProvideSnackbarManagerFactory implements Factory<SnackbarManager> {
  private final Provider<SnackbarHostState> hostStateProvider;

  private SnackbarModule_ProvideSnackbarManagerFactory(
      Provider<SnackbarHostState> hostStateProvider) {
    this.hostStateProvider = hostStateProvider;
  }

  @Override
  public SnackbarManager get() {
    return provideSnackbarManager(hostStateProvider.get());
  }

  public static SnackbarModule_ProvideSnackbarManagerFactory create(
      Provider<SnackbarHostState> hostStateProvider) {
    return new SnackbarModule_ProvideSnackbarManagerFactory(hostStateProvider);
  }

  public static SnackbarManager provideSnackbarManager(SnackbarHostState hostState) {
    // Throws NullPointerException instead of returning null if the module's provide method yields
    // null.
    return Preconditions.checkNotNullFromProvides(SnackbarModule.INSTANCE.provideSnackbarManager(hostState));
  }
}
