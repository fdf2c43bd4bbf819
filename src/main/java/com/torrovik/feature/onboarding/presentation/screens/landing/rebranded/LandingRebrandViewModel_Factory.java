/*
 * Builds LandingRebrandViewModel objects for Dagger from six providers covering user info,
 * analytics and the video player state delegate. The other three cover the alert dialog handler,
 * the open-system-setting observable and a connection state delegate factory. Creating this
 * factory only stores the providers. get() resolves all six in field order and passes them to
 * newInstance, which builds a new view model on every call.
 */
package com.torrovik.feature.onboarding.presentation.screens.landing.rebranded;

import com.torrovik.analytics.core.Analytics;
import com.torrovik.feature.dialog.presentation.handler.AlertDialogDisplayHandler;
import com.torrovik.feature.onboarding.presentation.utils.ConnectionStateDelegate;
import com.torrovik.feature.onboarding.presentation.utils.VideoPlayerStateDelegate;
import com.torrovik.feature.onboarding.presentation.utils.opensystemsettings.OpenSystemSettingObservable;
import com.torrovik.providers.userinfo.UserInfoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandingRebrandViewModel_Factory implements Factory<LandingRebrandViewModel> {
  /**
   * This field holds a Provider of UserInfoProvider. Calling get() on it yields the
   * UserInfoProvider itself.
   */
  private final Provider<UserInfoProvider> userInfoProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<VideoPlayerStateDelegate> videoPlayerStateDelegateProvider;

  private final Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider;

  private final Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider;

  /**
   * This provider supplies a factory for connection state delegates, not a delegate, so the view
   * model receives the factory.
   */
  private final Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider;

  public LandingRebrandViewModel_Factory(Provider<UserInfoProvider> userInfoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VideoPlayerStateDelegate> videoPlayerStateDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider) {
    this.userInfoProvider = userInfoProvider;
    this.analyticsProvider = analyticsProvider;
    this.videoPlayerStateDelegateProvider = videoPlayerStateDelegateProvider;
    this.alertDialogHandlerProvider = alertDialogHandlerProvider;
    this.openSystemSettingObservableProvider = openSystemSettingObservableProvider;
    this.connectionStateDelegateFactoryProvider = connectionStateDelegateFactoryProvider;
  }

  /**
   * Every provider is read once per call, and nothing is cached. If any provider throws, no view
   * model is built.
   */
  @Override
  public LandingRebrandViewModel get() {
    return newInstance(userInfoProvider.get(), analyticsProvider.get(), videoPlayerStateDelegateProvider.get(), alertDialogHandlerProvider.get(), openSystemSettingObservableProvider.get(), connectionStateDelegateFactoryProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and only forwards them.
   */
  public static LandingRebrandViewModel_Factory create(Provider<UserInfoProvider> userInfoProvider,
      Provider<Analytics> analyticsProvider,
      Provider<VideoPlayerStateDelegate> videoPlayerStateDelegateProvider,
      Provider<AlertDialogDisplayHandler> alertDialogHandlerProvider,
      Provider<OpenSystemSettingObservable> openSystemSettingObservableProvider,
      Provider<ConnectionStateDelegate.Factory> connectionStateDelegateFactoryProvider) {
    return new LandingRebrandViewModel_Factory(userInfoProvider, analyticsProvider, videoPlayerStateDelegateProvider, alertDialogHandlerProvider, openSystemSettingObservableProvider, connectionStateDelegateFactoryProvider);
  }

  /**
   * The six parameter types are all distinct. An argument order that does not match the
   * LandingRebrandViewModel constructor therefore fails to compile rather than mixing values.
   */
  public static LandingRebrandViewModel newInstance(UserInfoProvider userInfoProvider,
      Analytics analytics, VideoPlayerStateDelegate videoPlayerStateDelegate,
      AlertDialogDisplayHandler alertDialogHandler,
      OpenSystemSettingObservable openSystemSettingObservable,
      ConnectionStateDelegate.Factory connectionStateDelegateFactory) {
    return new LandingRebrandViewModel(userInfoProvider, analytics, videoPlayerStateDelegate, alertDialogHandler, openSystemSettingObservable, connectionStateDelegateFactory);
  }
}
