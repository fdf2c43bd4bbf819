/*
 * Builds LandingScreenViewModel instances. create stores five providers, and each get() resolves
 * all five and passes the values to newInstance, which invokes the view model constructor. Unlike
 * the address search factory, every dependency here is resolved before construction, including the
 * connection state delegate factory, so no provider is handed on to the view model.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing;

import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate;
import com.torrovik.feature.onboarding.presentation.utils.VideoPlayerStateDelegate;
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingObservable;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingScreenViewModel_Factory implements Factory<LandingScreenViewModel> {
  // Each field holds a provider, so the real dependency is fetched on every get() call rather than
  // captured once when the factory is made.
  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<VideoPlayerStateDelegate> videoPlayerStateDelegateProvider;

  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  private final Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider;

  private final Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider;

  // Private so that create is the only entry point; it stores the providers without touching them.
  private LandingScreenViewModel_Factory(Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<VideoPlayerStateDelegate> videoPlayerStateDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider) {
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.videoPlayerStateDelegateProvider = videoPlayerStateDelegateProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.openSystemSettingObservableProvider = openSystemSettingObservableProvider;
    this.connectionStateDelegateFactoryProvider = connectionStateDelegateFactoryProvider;
  }

  // Arguments are evaluated left to right, so the feature flag manager is resolved first, and an
  // exception from any provider stops construction so that no view model is created.
  @Override
  public LandingScreenViewModel get() {
    return newInstance(featureFlagManagerProvider.get(), videoPlayerStateDelegateProvider.get(), alertDialogHandlerProvider.get(), openSystemSettingObservableProvider.get(), connectionStateDelegateFactoryProvider.get());
  }

  // No provider is resolved or null-checked here; a null one only fails when get() later calls it.
  public static LandingScreenViewModel_Factory create(
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<VideoPlayerStateDelegate> videoPlayerStateDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider) {
    return new LandingScreenViewModel_Factory(featureFlagManagerProvider, videoPlayerStateDelegateProvider, alertDialogHandlerProvider, openSystemSettingObservableProvider, connectionStateDelegateFactoryProvider);
  }

  // Usable without providers when the caller already holds all five dependencies, and adds nothing
  // beyond the constructor call, in the constructor's parameter order.
  public static LandingScreenViewModel newInstance(FeatureFlagManager featureFlagManager,
      VideoPlayerStateDelegate videoPlayerStateDelegate,
      AlertDialogDisplayHandler alertDialogHandler,
      OpenSystemSettingObservable openSystemSettingObservable,
      ConnectionStateDelegate.Factory connectionStateDelegateFactory) {
    return new LandingScreenViewModel(featureFlagManager, videoPlayerStateDelegate, alertDialogHandler, openSystemSettingObservable, connectionStateDelegateFactory);
  }
}
