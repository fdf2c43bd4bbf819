/*
 * Fills the assistant, analytics and appState fields of a SliceBrazeBroadcastReceiver that has
 * already been constructed. create() wraps three providers, and injectMembers resolves each in
 * turn and writes the result through the matching static inject method. A caller can also use
 * those static methods alone with values it already holds. That sets one field and leaves the
 * others untouched.
 */
package com.torrovik.storefront.service.notification;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.managers.appstate.AppState;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class SliceBrazeBroadcastReceiver_MembersInjector implements MembersInjector<SliceBrazeBroadcastReceiver> {
  private final Provider<BrazeAssistant> assistantProvider;

  private final Provider<StorefrontAnalytics> analyticsProvider;

  private final Provider<AppState> appStateProvider;

  private SliceBrazeBroadcastReceiver_MembersInjector(Provider<BrazeAssistant> assistantProvider,
      Provider<StorefrontAnalytics> analyticsProvider, Provider<AppState> appStateProvider) {
    this.assistantProvider = assistantProvider;
    this.analyticsProvider = analyticsProvider;
    this.appStateProvider = appStateProvider;
  }

  /**
   * Fields are set in the order assistant, analytics, appState. If a provider throws partway, the
   * fields before it are already set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(SliceBrazeBroadcastReceiver instance) {
    injectAssistant(instance, assistantProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAppState(instance, appStateProvider.get());
  }

  public static MembersInjector<SliceBrazeBroadcastReceiver> create(
      Provider<BrazeAssistant> assistantProvider, Provider<StorefrontAnalytics> analyticsProvider,
      Provider<AppState> appStateProvider) {
    return new SliceBrazeBroadcastReceiver_MembersInjector(assistantProvider, analyticsProvider, appStateProvider);
  }

  /**
   * The annotation string names the receiver field this method writes. Renaming the field means
   * changing both this string and the assignment below.
   */
  @InjectedFieldSignature("com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver.assistant")
  public static void injectAssistant(SliceBrazeBroadcastReceiver instance,
      BrazeAssistant assistant) {
    instance.assistant = assistant;
  }

  @InjectedFieldSignature("com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver.analytics")
  public static void injectAnalytics(SliceBrazeBroadcastReceiver instance,
      StorefrontAnalytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.torrovik.storefront.service.notification.SliceBrazeBroadcastReceiver.appState")
  public static void injectAppState(SliceBrazeBroadcastReceiver instance, AppState appState) {
    instance.appState = appState;
  }
}
