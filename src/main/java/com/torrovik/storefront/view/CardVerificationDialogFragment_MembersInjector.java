/*
 * Fills three fields of a CardVerificationDialogFragment: storefront analytics, an accessibility
 * state provider and Android Resources. The providers are fixed when create builds the injector.
 * Each injectMembers call reads all three in order and passes each value to its static setter,
 * which writes the fragment's field directly.
 */
package com.torrovik.storefront.view;

import android.content.res.Resources;

import com.torrovik.core.data.analytics.StorefrontAnalytics;
import com.torrovik.storefront.util.accessibility.AccessibilityStateProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CardVerificationDialogFragment_MembersInjector implements MembersInjector<CardVerificationDialogFragment> {
  private final Provider<StorefrontAnalytics> analyticsProvider;

  /**
   * Although it lacks the usual Provider suffix, this field is the provider of an
   * AccessibilityStateProvider, not the object itself.
   */
  private final Provider<AccessibilityStateProvider> accessibilityStateProvider;

  /**
   * Supplies android.content.res.Resources, and the binding behind this provider decides which
   * instance arrives.
   */
  private final Provider<Resources> appResourcesProvider;

  private CardVerificationDialogFragment_MembersInjector(
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<AccessibilityStateProvider> accessibilityStateProvider,
      Provider<Resources> appResourcesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.accessibilityStateProvider = accessibilityStateProvider;
    this.appResourcesProvider = appResourcesProvider;
  }

  @Override
  public void injectMembers(CardVerificationDialogFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectAccessibilityStateProvider(instance, accessibilityStateProvider.get());
    injectAppResources(instance, appResourcesProvider.get());
  }

  public static MembersInjector<CardVerificationDialogFragment> create(
      Provider<StorefrontAnalytics> analyticsProvider,
      Provider<AccessibilityStateProvider> accessibilityStateProvider,
      Provider<Resources> appResourcesProvider) {
    return new CardVerificationDialogFragment_MembersInjector(analyticsProvider, accessibilityStateProvider, appResourcesProvider);
  }

  public static void injectAnalytics(CardVerificationDialogFragment instance,
      StorefrontAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectAccessibilityStateProvider(CardVerificationDialogFragment instance,
      AccessibilityStateProvider accessibilityStateProvider) {
    instance.accessibilityStateProvider = accessibilityStateProvider;
  }

  /**
   * Like the other setters, this writes the field as given and returns nothing, so a null argument
   * leaves the field null.
   */
  public static void injectAppResources(CardVerificationDialogFragment instance,
      Resources appResources) {
    instance.appResources = appResources;
  }
}
