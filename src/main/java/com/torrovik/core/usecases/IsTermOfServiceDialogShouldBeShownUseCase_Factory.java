/*
 * Creates IsTermOfServiceDialogShouldBeShownUseCase objects for Dagger from two providers, one for
 * remote experiments and variables and one for the user repository. The constructor and create
 * only keep the providers. The values are first read inside get(), which passes them on to
 * newInstance. Each call therefore builds a fresh use case from whatever the providers return at
 * that moment.
 */
package com.torrovik.core.usecases;

import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;
import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsTermOfServiceDialogShouldBeShownUseCase_Factory implements Factory<IsTermOfServiceDialogShouldBeShownUseCase> {
  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public IsTermOfServiceDialogShouldBeShownUseCase_Factory(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Reads the remote experiments and variables first and the user repository second, the same
   * order the use case constructor expects.
   */
  @Override
  public IsTermOfServiceDialogShouldBeShownUseCase get() {
    return newInstance(remoteExperimentsAndVariablesProvider.get(), userRepositoryProvider.get());
  }

  public static IsTermOfServiceDialogShouldBeShownUseCase_Factory create(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new IsTermOfServiceDialogShouldBeShownUseCase_Factory(remoteExperimentsAndVariablesProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path that takes resolved values, so nothing is looked up through a
   * provider.
   */
  public static IsTermOfServiceDialogShouldBeShownUseCase newInstance(
      RemoteExperimentsAndVariables remoteExperimentsAndVariables, UserRepository userRepository) {
    return new IsTermOfServiceDialogShouldBeShownUseCase(remoteExperimentsAndVariables, userRepository);
  }
}
