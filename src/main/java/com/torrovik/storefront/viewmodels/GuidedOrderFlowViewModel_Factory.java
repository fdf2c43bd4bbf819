/*
 * Builds GuidedOrderFlowViewModel objects for Dagger from eight dependency providers, covering
 * remote experiments, analytics, the user, deep links, push notifications, feature flags,
 * location-permission checks and notification prompts. The constructor only stores the providers.
 * Each get call resolves all eight in order and hands the results to newInstance, which calls the
 * view model constructor. newInstance can also be called directly when the dependencies are
 * already resolved.
 */
package com.torrovik.storefront.viewmodels;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.locationprompt.domain.usecases.checkpermission.CheckLocationPermissionRequestedUseCase;
import com.torrovik.feature.notifications.presentation.utils.NotificationPromptDelegate;
import com.torrovik.managers.deeplinking.DeepLinkingManager;
import com.torrovik.managers.pushnotification.PushNotificationManager;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;
import com.torrovik.storefront.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No shared instance is kept, since each factory is tied to the providers it was created with.
 */
public final class GuidedOrderFlowViewModel_Factory implements Factory<GuidedOrderFlowViewModel> {
  /**
   * The providers are held unresolved so that each get call fetches current values. Whether those
   * values are new or reused depends on each provider's scope.
   */
  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DeepLinkingManager> deepLinkingManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CheckLocationPermissionRequestedUseCase> checkLocationPermissionRequestedUseCaseProvider;

  private final Provider<NotificationPromptDelegate> notificationPromptDelegateProvider;

  /**
   * Assigns the providers without checking them; a null provider shows up only when get
   * dereferences it.
   */
  public GuidedOrderFlowViewModel_Factory(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<Analytics> analyticsProvider, Provider<UserManager> userManagerProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CheckLocationPermissionRequestedUseCase> checkLocationPermissionRequestedUseCaseProvider,
      Provider<NotificationPromptDelegate> notificationPromptDelegateProvider) {
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
    this.deepLinkingManagerProvider = deepLinkingManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.checkLocationPermissionRequestedUseCaseProvider = checkLocationPermissionRequestedUseCaseProvider;
    this.notificationPromptDelegateProvider = notificationPromptDelegateProvider;
  }

  @Override
  public GuidedOrderFlowViewModel get() {
    // Calls the eight providers in the order of the constructor parameters, and every call
    // produces a separate GuidedOrderFlowViewModel. An exception from any provider stops
    // construction before the view model exists.
    return newInstance(remoteExperimentsAndVariablesProvider.get(), analyticsProvider.get(), userManagerProvider.get(), deepLinkingManagerProvider.get(), pushNotificationManagerProvider.get(), featureFlagManagerProvider.get(), checkLocationPermissionRequestedUseCaseProvider.get(), notificationPromptDelegateProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory wrapping the eight given
   * providers.
   */
  public static GuidedOrderFlowViewModel_Factory create(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<Analytics> analyticsProvider, Provider<UserManager> userManagerProvider,
      Provider<DeepLinkingManager> deepLinkingManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CheckLocationPermissionRequestedUseCase> checkLocationPermissionRequestedUseCaseProvider,
      Provider<NotificationPromptDelegate> notificationPromptDelegateProvider) {
    return new GuidedOrderFlowViewModel_Factory(remoteExperimentsAndVariablesProvider, analyticsProvider, userManagerProvider, deepLinkingManagerProvider, pushNotificationManagerProvider, featureFlagManagerProvider, checkLocationPermissionRequestedUseCaseProvider, notificationPromptDelegateProvider);
  }

  /**
   * Constructs the view model straight from resolved dependencies. The parameter order must match
   * the GuidedOrderFlowViewModel constructor exactly, because the arguments are forwarded by
   * position.
   */
  public static GuidedOrderFlowViewModel newInstance(
      RemoteExperimentsAndVariables remoteExperimentsAndVariables, Analytics analytics,
      UserManager userManager, DeepLinkingManager deepLinkingManager,
      PushNotificationManager pushNotificationManager, FeatureFlagManager featureFlagManager,
      CheckLocationPermissionRequestedUseCase checkLocationPermissionRequestedUseCase,
      NotificationPromptDelegate notificationPromptDelegate) {
    return new GuidedOrderFlowViewModel(remoteExperimentsAndVariables, analytics, userManager, deepLinkingManager, pushNotificationManager, featureFlagManager, checkLocationPermissionRequestedUseCase, notificationPromptDelegate);
  }
}
