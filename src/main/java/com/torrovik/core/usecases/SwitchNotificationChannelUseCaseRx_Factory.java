/*
 * Builds SwitchNotificationChannelUseCaseRx objects with the same two dependencies as the Impl
 * variant in this package: a UserRepository and a ReportAppSettingsUseCase, each drawn from its
 * own provider. create() captures the providers. Every get() reads the repository first, then the
 * report use case, and returns a newly constructed use case through newInstance. The factory
 * stores no built instance.
 */
package com.torrovik.core.usecases;

import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchNotificationChannelUseCaseRx_Factory implements Factory<SwitchNotificationChannelUseCaseRx> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider;

  private SwitchNotificationChannelUseCaseRx_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.reportAppSettingsUseCaseProvider = reportAppSettingsUseCaseProvider;
  }

  @Override
  public SwitchNotificationChannelUseCaseRx get() {
    return newInstance(userRepositoryProvider.get(), reportAppSettingsUseCaseProvider.get());
  }

  public static SwitchNotificationChannelUseCaseRx_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider) {
    return new SwitchNotificationChannelUseCaseRx_Factory(userRepositoryProvider, reportAppSettingsUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, in the same order get() supplies them.
   */
  public static SwitchNotificationChannelUseCaseRx newInstance(UserRepository userRepository,
      ReportAppSettingsUseCase reportAppSettingsUseCase) {
    return new SwitchNotificationChannelUseCaseRx(userRepository, reportAppSettingsUseCase);
  }
}
