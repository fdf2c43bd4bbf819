/*
 * Builds SwitchNotificationChannelUseCase instances for the Dagger graph from two providers, one
 * for UserRepository and one for ReportAppSettingsUseCase. The graph calls create once to wrap the
 * providers, then calls get each time a use case is needed. get pulls a value from each provider
 * and hands both to newInstance, which calls the constructor.
 */
package com.torrovik.core.usecases;

import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchNotificationChannelUseCase_Factory implements Factory<SwitchNotificationChannelUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider;

  private SwitchNotificationChannelUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.reportAppSettingsUseCaseProvider = reportAppSettingsUseCaseProvider;
  }

  @Override
  public SwitchNotificationChannelUseCase get() {
    // Providers are read in constructor-argument order, and a new use case object is built on
    // every call.
    return newInstance(userRepositoryProvider.get(), reportAppSettingsUseCaseProvider.get());
  }

  public static SwitchNotificationChannelUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider) {
    return new SwitchNotificationChannelUseCase_Factory(userRepositoryProvider, reportAppSettingsUseCaseProvider);
  }

  public static SwitchNotificationChannelUseCase newInstance(UserRepository userRepository,
      ReportAppSettingsUseCase reportAppSettingsUseCase) {
    return new SwitchNotificationChannelUseCase(userRepository, reportAppSettingsUseCase);
  }
}
