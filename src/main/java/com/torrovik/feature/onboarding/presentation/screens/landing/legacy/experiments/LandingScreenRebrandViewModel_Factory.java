/*
 * Builds LandingScreenRebrandViewModel objects for Dagger from six providers. The first two supply
 * remote experiments and feature flags. The next two supply the video player state delegate and
 * the alert dialog handler. The last two supply the open-system-setting observable and a factory
 * for connection state delegates. The constructor and create only store these providers. get()
 * reads all six and hands them to newInstance, which calls the view model constructor with the
 * same arguments in the same order.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.legacy.experiments;

import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate;
import com.torrovik.feature.onboarding.presentation.utils.VideoPlayerStateDelegate;
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingObservable;
import com.torrovik.managers.remoteconfig.FeatureFlagManager;
import com.torrovik.managers.remoteconfig.remotevariables.RemoteExperimentsAndVariables;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingScreenRebrandViewModel_Factory implements Factory<LandingScreenRebrandViewModel> {
  private final Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<VideoPlayerStateDelegate> videoPlayerStateDelegateProvider;

  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  private final Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider;

  /**
   * This provider yields a ConnectionStateDelegate.Factory rather than a delegate, so the view
   * model receives a factory instead of a ready-made connection state delegate.
   */
  private final Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider;

  /**
   * Stores providers without calling them, so building this factory never resolves the view
   * model's dependencies.
   */
  public LandingScreenRebrandViewModel_Factory(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<VideoPlayerStateDelegate> videoPlayerStateDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider) {
    this.remoteExperimentsAndVariablesProvider = remoteExperimentsAndVariablesProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.videoPlayerStateDelegateProvider = videoPlayerStateDelegateProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.openSystemSettingObservableProvider = openSystemSettingObservableProvider;
    this.connectionStateDelegateFactoryProvider = connectionStateDelegateFactoryProvider;
  }

  /**
   * Each call reads every provider once, in field order, and returns a new view model. No instance
   * is kept here, so any reuse of a view model has to be handled by the caller. A failure in any
   * provider stops construction before the view model exists.
   */
  @Override
  public LandingScreenRebrandViewModel get() {
    return newInstance(remoteExperimentsAndVariablesProvider.get(), featureFlagManagerProvider.get(), videoPlayerStateDelegateProvider.get(), alertDialogHandlerProvider.get(), openSystemSettingObservableProvider.get(), connectionStateDelegateFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. Its parameter list and order match the constructor, so
   * the two stay interchangeable.
   */
  public static LandingScreenRebrandViewModel_Factory create(
      Provider<RemoteExperimentsAndVariables> remoteExperimentsAndVariablesProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<VideoPlayerStateDelegate> videoPlayerStateDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider) {
    return new LandingScreenRebrandViewModel_Factory(remoteExperimentsAndVariablesProvider, featureFlagManagerProvider, videoPlayerStateDelegateProvider, alertDialogHandlerProvider, openSystemSettingObservableProvider, connectionStateDelegateFactoryProvider);
  }

  /**
   * All six parameters have distinct types. If the argument order does not match the
   * LandingScreenRebrandViewModel constructor, the code fails to compile instead of silently
   * swapping values.
   */
  public static LandingScreenRebrandViewModel newInstance(
      RemoteExperimentsAndVariables remoteExperimentsAndVariables,
      FeatureFlagManager featureFlagManager, VideoPlayerStateDelegate videoPlayerStateDelegate,
      AlertDialogDisplayHandler alertDialogHandler,
      OpenSystemSettingObservable openSystemSettingObservable,
      ConnectionStateDelegate.Factory connectionStateDelegateFactory) {
    return new LandingScreenRebrandViewModel(remoteExperimentsAndVariables, featureFlagManager, videoPlayerStateDelegate, alertDialogHandler, openSystemSettingObservable, connectionStateDelegateFactory);
  }
}
