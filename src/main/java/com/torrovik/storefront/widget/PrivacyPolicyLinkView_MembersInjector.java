/*
 * Fills the two dependency fields of a PrivacyPolicyLinkView from providers given at construction.
 * The constructor is private, so instances come only from create. injectMembers takes one value
 * from each provider per call and writes it through the static helpers, which assign the view's
 * fields directly.
 */
package com.torrovik.storefront.widget;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.feature.launchers.WebPageLauncher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PrivacyPolicyLinkView_MembersInjector implements MembersInjector<PrivacyPolicyLinkView> {
  private final Provider<WebPageLauncher> webPageLauncherProvider;

  private final Provider<StorefrontAnalytics> storefrontAnalyticsProvider;

  private PrivacyPolicyLinkView_MembersInjector(
      Provider<WebPageLauncher> webPageLauncherProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    this.webPageLauncherProvider = webPageLauncherProvider;
    this.storefrontAnalyticsProvider = storefrontAnalyticsProvider;
  }

  /**
   * The two provider types differ, so passing them in the wrong order does not compile.
   */
  public static MembersInjector<PrivacyPolicyLinkView> create(
      Provider<WebPageLauncher> webPageLauncherProvider,
      Provider<StorefrontAnalytics> storefrontAnalyticsProvider) {
    return new PrivacyPolicyLinkView_MembersInjector(webPageLauncherProvider, storefrontAnalyticsProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyLinkView instance) {
    // The launcher is assigned first; if the analytics provider's get() then throws,
    // webPageLauncher stays set and storefrontAnalytics stays unset.
    injectWebPageLauncher(instance, webPageLauncherProvider.get());
    injectStorefrontAnalytics(instance, storefrontAnalyticsProvider.get());
  }

  /**
   * Static, so a caller can set this one field without an injector instance; the value is assigned
   * as given, with no null check.
   */
  public static void injectWebPageLauncher(PrivacyPolicyLinkView instance,
      WebPageLauncher webPageLauncher) {
    instance.webPageLauncher = webPageLauncher;
  }

  public static void injectStorefrontAnalytics(PrivacyPolicyLinkView instance,
      StorefrontAnalytics storefrontAnalytics) {
    instance.storefrontAnalytics = storefrontAnalytics;
  }
}
