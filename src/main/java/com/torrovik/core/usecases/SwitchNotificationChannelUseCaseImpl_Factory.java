/*
 * Builds SwitchNotificationChannelUseCaseImpl objects from a UserRepository provider and a
 * provider of ReportAppSettingsUseCase, so building one also obtains a report-settings use case.
 * create() stores the providers. Each get() reads the repository, then the report use case, and
 * passes both to newInstance, which calls the constructor. No instance is kept between calls.
 */
package com.torrovik.core.usecases;

import com.torrovik.repositories.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchNotificationChannelUseCaseImpl_Factory implements Factory<SwitchNotificationChannelUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider;

  private SwitchNotificationChannelUseCaseImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.reportAppSettingsUseCaseProvider = reportAppSettingsUseCaseProvider;
  }

  @Override
  public SwitchNotificationChannelUseCaseImpl get() {
    // Whether the ReportAppSettingsUseCase is new or shared on each call is decided by the bound
    // provider, not by this factory.
    return newInstance(userRepositoryProvider.get(), reportAppSettingsUseCaseProvider.get());
  }

  public static SwitchNotificationChannelUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReportAppSettingsUseCase> reportAppSettingsUseCaseProvider) {
    return new SwitchNotificationChannelUseCaseImpl_Factory(userRepositoryProvider, reportAppSettingsUseCaseProvider);
  }

  public static SwitchNotificationChannelUseCaseImpl newInstance(UserRepository userRepository,
      ReportAppSettingsUseCase reportAppSettingsUseCase) {
    return new SwitchNotificationChannelUseCaseImpl(userRepository, reportAppSettingsUseCase);
  }
}
