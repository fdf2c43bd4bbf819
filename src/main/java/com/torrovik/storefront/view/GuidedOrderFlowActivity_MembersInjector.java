/*
 * Fills four fields of a GuidedOrderFlowActivity through Dagger: a notification-channel use case,
 * a feature flag manager, a user info provider and an onboarding launcher. The injector keeps one
 * provider per field. In injectMembers it asks each provider for a value and writes that value
 * with the matching static inject method. The static methods assign the activity's fields
 * directly, so those fields cannot be private, and each method can be called alone to set just one
 * field.
 */
package com.torrovik.storefront.view;

import com.torrovik.core.usecases.SwitchNotificationChannelUseCase;
import com.torrovik.feature.onboarding.presentation.launcher.OnboardingLauncher;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.providers.userinfo.UserInfoProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidedOrderFlowActivity_MembersInjector implements MembersInjector<GuidedOrderFlowActivity> {
  private final Provider<SwitchNotificationChannelUseCase> switchNotificationChannelUseCaseProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  /**
   * Despite its name, this is the Provider that yields a UserInfoProvider, not the
   * UserInfoProvider itself.
   */
  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<OnboardingLauncher> onboardingLauncherProvider;

  public GuidedOrderFlowActivity_MembersInjector(
      Provider<SwitchNotificationChannelUseCase> switchNotificationChannelUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<OnboardingLauncher> onboardingLauncherProvider) {
    this.switchNotificationChannelUseCaseProvider = switchNotificationChannelUseCaseProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.userInfoProvider = userInfoProvider;
    this.onboardingLauncherProvider = onboardingLauncherProvider;
  }

  /**
   * create only bundles the four providers, and no value is fetched until injectMembers runs.
   */
  public static MembersInjector<GuidedOrderFlowActivity> create(
      Provider<SwitchNotificationChannelUseCase> switchNotificationChannelUseCaseProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<UserInfoProvider> userInfoProvider,
      Provider<OnboardingLauncher> onboardingLauncherProvider) {
    return new GuidedOrderFlowActivity_MembersInjector(switchNotificationChannelUseCaseProvider, featureFlagManagerProvider, userInfoProvider, onboardingLauncherProvider);
  }

  @Override
  public void injectMembers(GuidedOrderFlowActivity instance) {
    // Each provider is read once per injectMembers call, and its value is stored right away.
    // Calling injectMembers again on the same activity replaces all four fields with new provider
    // results.
    injectSwitchNotificationChannelUseCase(instance, switchNotificationChannelUseCaseProvider.get());
    injectFeatureFlagManager(instance, featureFlagManagerProvider.get());
    injectUserInfoProvider(instance, userInfoProvider.get());
    injectOnboardingLauncher(instance, onboardingLauncherProvider.get());
  }

  public static void injectSwitchNotificationChannelUseCase(
      GuidedOrderFlowActivity instance,
      SwitchNotificationChannelUseCase switchNotificationChannelUseCase) {
    instance.switchNotificationChannelUseCase = switchNotificationChannelUseCase;
  }

  public static void injectFeatureFlagManager(GuidedOrderFlowActivity instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  public static void injectUserInfoProvider(GuidedOrderFlowActivity instance,
      UserInfoProvider userInfoProvider) {
    instance.userInfoProvider = userInfoProvider;
  }

  public static void injectOnboardingLauncher(GuidedOrderFlowActivity instance,
      OnboardingLauncher onboardingLauncher) {
    instance.onboardingLauncher = onboardingLauncher;
  }
}
